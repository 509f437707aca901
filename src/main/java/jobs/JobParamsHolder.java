/*
 * Empty marker interface, parameterized by a host parameter type, with no members.
 */
package jobs;

public interface JobParamsHolder<JobHostParametersType> {
}
