/*
 * Starts prompts and registers outcome listeners under a string key.
 */
package ui.prompt;

public interface PromptController {
    void registerAsCallback(String str, AcceptRejectListener acceptRejectListener);

    void startPrompt(boolean z, String str, String str2, Class<?> cls);
}
