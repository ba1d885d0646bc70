// Stand-in for the Amazon Mobile Ads SDK, which no registry here serves: only what the app calls.
package com.amazon.device.ads;

/**
 * Why an ad did not load.
 */
public class AdError {
}
