/*
 * Package-private enum pairing two show-failure cases with the error string each one reports.
 */
package jp.lorlevik.mediation;

enum AdCorsaErrorExt {
    PRELOAD_NOT_COMPLETED("PRELOAD_NOT_COMPLETED"),
    CANT_SHOW("CANT_SHOW");

    final String adnetworkError;

    AdCorsaErrorExt(String errorString) {
        adnetworkError = errorString;
    }
}
