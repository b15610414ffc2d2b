package app.net;

/** Told of changes to a source of tracked items. */
public interface ChangeNotifier {
}
