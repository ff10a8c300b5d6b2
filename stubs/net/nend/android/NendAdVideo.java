/* Stand-in for the nend SDK's video ad base type (only named as a type). Not the real SDK. */
package net.nend.android;

public abstract class NendAdVideo {
}
