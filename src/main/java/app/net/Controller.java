package app.net;

/** Controls a receiver of named parameters. */
public interface Controller {
}
