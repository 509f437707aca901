package kotlin.jvm.internal;

import java.io.Serializable;

/**
 * Stores only the arity given at construction; getArity returns it unchanged.
 */
public abstract class f2<R> implements FunctionBase<R>, Serializable {

	private final int arity;

	public f2(int arity) {
		this.arity = arity;
	}

	@Override
	public String toString() {
		String result;
    	result = Reflection.renderLambdaToString(this);
		return result;
	}

	/**
	 * Number of parameter in the function.
	 * @return Number of effective parameters.
	 */
	@Override
	public int getArity() {
		return arity;
	}
}
