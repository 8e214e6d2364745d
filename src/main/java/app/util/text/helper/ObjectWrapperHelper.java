package app.util.text.helper;

/**
 * Builds the text of the value types' toString.
 */
public final class ObjectWrapperHelper {

    private ObjectWrapperHelper() {
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    public static String appendAndBuild(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }
}
