package kotlin.jvm.internal;

import java.io.Serializable;

import unnamed.HashCombiner;

/**
 * A reference to a member with its bound receiver; equals and hashCode cover every field, the
 * receiver included.
 */
public class b5 implements FunctionBase, Serializable {

	public final Object n;

	private final boolean isTopLevel;
	private final int arity;
	private final int flags;
	private final Class owner;
	private final String name;
	private final String signature;

	/**
	 * @param arity The expected number of call parameters
	 * @param receiver The bound receiver
	 * @param ownerClass Class where this reference was made
	 * @param name The name of the referenced member
	 * @param signature The signature of the referenced member
	 * @param flags Bit 0 marks a top-level reference; the remaining bits are kept as flags.
	 */
	public b5(
			final int arity,
			final Object receiver,
			final Class ownerClass,
			final String name,
			final String signature,
			final int flags
	) {
		this.n = receiver;
		this.owner = ownerClass;
		this.name = name;
		this.signature = signature;
		// Bit 0 is split off into isTopLevel; e.g. flags 5 gives isTopLevel true and stored flags
		// 2.
		this.isTopLevel = (flags & 1) == 1;
		this.arity = arity;
		this.flags = flags >> 1;
	}

	/**
	 * @return the number of expected parameters
	 */
	@Override
	public final int getArity() {
		return arity;
	}

	/**
	 * Compares two references field by field.
	 */
	@Override
	public final boolean equals(Object otherThing) {
		if (this == otherThing) return true;
		if (!(otherThing instanceof b5)) return false;
		b5 other = (b5) otherThing;
		// name and signature are dereferenced directly, so both must be non-null.
		return isTopLevel == other.isTopLevel
				&& arity == other.arity
				&& flags == other.flags
				&& Intrinsics.areEqual(n, other.n)
				&& Intrinsics.areEqual(owner, other.owner)
				&& name.equals(other.name)
				&& signature.equals(other.signature);
	}

	@Override
	public final int hashCode() {
		int result = (n != null ? n.hashCode() : 0) * 31;
		result = (result + (owner != null ? owner.hashCode() : 0)) * 31;
		result = HashCombiner.combine(name, result, 31);
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false.
		result = HashCombiner.combine(signature, result, 31) + (isTopLevel ? 1231 : 1237);
		result = result * 31 + arity;
		result = result * 31 + flags;
		return result;
	}

	@Override
	public final String toString() {
		return Reflection.renderLambdaToString(this);
	}
}
