package app.net;

/** Makes messages of the class of its default instance. */
public class ProtoBaseFactory {
    public final ProtoBase defaultInstance;

    public ProtoBaseFactory(ProtoBase defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
