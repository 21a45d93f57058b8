// Stand-in for the ad SDK's Ad type, which no registry here serves. No network, no real ads.
package com.google.ads;

/**
 * An ad unit, handed to AdListener callbacks.
 */
public interface Ad {
}
