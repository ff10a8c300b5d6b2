/* Stand-in for the nend SDK's logger; tests read logLevel. Not the real SDK. */
package net.nend.android;

public class NendAdLogger {
    public static LogLevel logLevel;

    public enum LogLevel {
        DEBUG
    }

    public static void setLogLevel(LogLevel level) {
        logLevel = level;
    }
}
