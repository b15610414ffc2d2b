// Stand-in for androidx emoji2's EmojiCompat: only its init callback, told when loading has ended.
package androidx.emoji2.text;

public class EmojiCompat {

    public abstract static class InitCallback {
        public void onInitialized() {
        }
    }
}
