/* Stand-in for the Meta Audience Network SDK (not served here): what every ad callback names as its
   source ad. */
package com.facebook.ads;

public interface Ad {
}
