/*
 * Holds the section type strings for tours, reached through the static companion, whose getters
 * return the text and list constants.
 */
package unnamed;

public final class TourSection {
    private static final String TYPE_TEXT = "text";
    private static final String TYPE_LIST = "list";
    private static final String TYPE_LISTX = "listX";
    public static final TourSection.Companion companion = new TourSection.Companion();

    public static final class Companion {
        public final String getTYPE_TEXT() {
            return TourSection.TYPE_TEXT;
        }

        public final String getTYPE_LIST() {
            return TourSection.TYPE_LIST;
        }

        private Companion() {
        }
    }
}
