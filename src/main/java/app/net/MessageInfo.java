package app.net;

/** Describes a message class: its default instance, its layout text and its field objects. */
public final class MessageInfo {
    public final ProtoBase defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageInfo(ProtoBase defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
