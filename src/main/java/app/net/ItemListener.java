package app.net;

/** A listener kept with one tracked item. */
public interface ItemListener {
}
