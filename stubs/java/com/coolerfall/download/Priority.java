/* Replacement for the coolerfall download manager's Priority (not served here), written from its
   callers. */
package com.coolerfall.download;

public enum Priority {
    /**
     * Only HIGH is defined here; the library's enum also has LOW and NORMAL.
     */
    HIGH
}
