// Stand-in for the WMA 2.0 (JSR 205) multipart messaging API, which no registry serves; only
// the members the hammock mocks implement or name. Message comes from microemu-jsr-120.
package javax.wireless.messaging;

public class MessagePart {
}
