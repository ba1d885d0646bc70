// Stand-in for the Amazon Mobile Ads SDK, which no registry here serves: only what the app calls.
package com.amazon.device.ads;

/**
 * An ad that reports to an AdListener.
 */
public interface Ad {
}
