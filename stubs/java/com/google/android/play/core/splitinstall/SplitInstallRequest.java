/* Stand-in for Google Play Core (not served here): the modules an install asks for. */
package com.google.android.play.core.splitinstall;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SplitInstallRequest {
    private final List<String> modules;

    private SplitInstallRequest(List<String> modules) {
        this.modules = Collections.unmodifiableList(new ArrayList<>(modules));
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Package-private here, while Play Core's request gives its modules through the public
     * getModuleNames().
     */
    List<String> modules() {
        return modules;
    }

    public static final class Builder {
        private final List<String> modules = new ArrayList<>();

        private Builder() {
        }

        public Builder addModule(String moduleName) {
            modules.add(moduleName);
            return this;
        }

        public SplitInstallRequest build() {
            return new SplitInstallRequest(modules);
        }
    }
}
