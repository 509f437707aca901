/*
 * Concrete CallPromptBase with no overrides, so the base text and support rules apply unchanged.
 */
package app.call.prompt;

public final class DefaultCallPrompt extends CallPromptBase {
}
