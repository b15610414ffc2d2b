package app.net;

/** What an ad request carries about itself; handed on as it is. */
public class RequestInfo {
}
