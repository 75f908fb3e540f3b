// Stand-in for the WMA 2.0 (JSR 205) multipart messaging API, which no registry serves; only
// the members the hammock mocks implement or name. Message comes from microemu-jsr-120.
package javax.wireless.messaging;

public interface MultipartMessage extends Message {
    boolean addAddress(String type, String address);

    void addMessagePart(MessagePart part) throws SizeExceededException;

    String[] getAddresses(String type);

    String getHeader(String headerField);

    MessagePart[] getMessageParts();

    MessagePart getMessagePart(String contentId);

    String getStartContentId();

    String getSubject();

    void removeAddresses();

    void removeAddresses(String type);

    boolean removeAddress(String type, String address);

    boolean removeMessagePart(MessagePart part);

    boolean removeMessagePartId(String contentId);

    boolean removeMessagePartLocation(String contentLocation);

    void setHeader(String headerField, String headerValue);

    void setStartContentId(String contentId);

    void setSubject(String subject);
}
