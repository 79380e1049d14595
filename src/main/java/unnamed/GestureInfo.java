/*
 * Plain holder passed between AuthManager and its callers; a null pattern means no gesture is
 * stored for the key.
 */
package unnamed;

/**
 * A user's gesture: the key it is stored under (the user id) and the drawn pattern, as
 * GesturePatternView.patternToString gives it.
 */
public class GestureInfo {
    private String key;
    private String pattern;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }
}
