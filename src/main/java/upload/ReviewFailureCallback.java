package upload;

/**
 * What runs when the in-app review flow fails to launch: ReviewLaunchListener keeps it as the
 * Function0 it is and calls it with no arguments.
 */
public interface ReviewFailureCallback extends kotlin.jvm.functions.Function0<kotlin.Unit> {
}
