/* Stand-in for the AnyThink SDK: only what the SDK fragments in this project call. Not the real SDK. */
package sdk.core.common.error;

public final class ErrorFactory {
    public static AdError createError(String code, String platformCode, String platformMessage) {
        return new AdError();
    }
}
