package app.net;

/** What a signal provider reads its device signals from. */
public class SignalEnvironment {
}
