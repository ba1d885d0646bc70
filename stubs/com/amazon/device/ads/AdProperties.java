// Stand-in for the Amazon Mobile Ads SDK, which no registry here serves: only what the app calls.
package com.amazon.device.ads;

/**
 * What a loaded ad is. Nothing loads here, so nothing reads it.
 */
public class AdProperties {
}
