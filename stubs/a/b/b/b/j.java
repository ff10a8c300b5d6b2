/* Stand-in for the AnyThink SDK's ad error (obfuscated a.b.b.b.j): a code and a description. Not the real SDK. */
package a.b.b.b;

public class j {
	private final String code;
	private final String desc;

	public j(String code, String desc) {
		this.code = code;
		this.desc = desc;
	}

	/** The error code. */
	public String a() {
		return code;
	}

	/** The error description. */
	public String b() {
		return desc;
	}
}
