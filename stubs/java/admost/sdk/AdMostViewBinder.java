/* Stand-in for the AdMost SDK (not served here): which layout and child ids a native ad would fill. */
package admost.sdk;

public final class AdMostViewBinder {
    private final int layoutId;

    private AdMostViewBinder(int layoutId) {
        this.layoutId = layoutId;
    }

    public static final class Builder {
        private final int layoutId;

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        /**
         * This stub ignores this id and the other child ids; only the layout id reaches the
         * binder.
         */
        public Builder iconImageId(int id) {
            return this;
        }

        public Builder titleId(int id) {
            return this;
        }

        public Builder callToActionId(int id) {
            return this;
        }

        public Builder textId(int id) {
            return this;
        }

        public Builder attributionId(int id) {
            return this;
        }

        public Builder mainImageId(int id) {
            return this;
        }

        public Builder isRoundedMode(boolean rounded) {
            return this;
        }

        public AdMostViewBinder build() {
            return new AdMostViewBinder(layoutId);
        }
    }
}
