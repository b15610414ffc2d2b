package app.net;

/** Receives notices on its handler's thread. */
public interface HandlerCallback {
    void onNotice(Notice notice);
}
