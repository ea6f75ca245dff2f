package livekit;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.o1_2;

import java.io.InputStream;
import java.nio.ByteBuffer;

@Deprecated
public final class LivekitRpcInternal$StartEgressRequest extends GeneratedMessageLite<LivekitRpcInternal$StartEgressRequest,
        StartEgressRequestLite> implements MessageLiteOrBuilder {
    public static final int EGRESS_ID_FIELD_NUMBER = 1;
    static final LivekitRpcInternal$StartEgressRequest DEFAULT_INSTANCE;
    private static volatile Parser<LivekitRpcInternal$StartEgressRequest> PARSER = null;
    public static final int REQUEST_ID_FIELD_NUMBER = 2;
    public static final int ROOM_COMPOSITE_FIELD_NUMBER = 5;
    public static final int ROOM_ID_FIELD_NUMBER = 3;
    public static final int SENDER_ID_FIELD_NUMBER = 10;
    public static final int SENT_AT_FIELD_NUMBER = 4;
    public static final int TOKEN_FIELD_NUMBER = 8;
    public static final int TRACK_COMPOSITE_FIELD_NUMBER = 6;
    public static final int TRACK_FIELD_NUMBER = 7;
    public static final int WEB_FIELD_NUMBER = 11;
    public static final int WS_URL_FIELD_NUMBER = 9;
    private String egressId_ = "";
    private String requestId_ = "";
    private Object request_;
    private int requestCase_ = 0;
    private long sentAt_;
    private String senderId_ = "";
    private String roomId_ = "";
    private String token_ = "";
    private String wsUrl_ = "";

    public enum RequestCase {
        ROOM_COMPOSITE(5),
        TRACK_COMPOSITE(6),
        TRACK(7),
        WEB(11),
        REQUEST_NOT_SET(0);

        private final int value;

        private RequestCase(int i) {
            this.value = i;
        }

        @Deprecated
        public static RequestCase valueOf(int i) {
            return forNumber(i);
        }

        public static RequestCase forNumber(int i) {
            if (i == 0) {
                return REQUEST_NOT_SET;
            }
            if (i == 11) {
                return WEB;
            }
            if (i == 5) {
                return ROOM_COMPOSITE;
            }
            if (i == 6) {
                return TRACK_COMPOSITE;
            }
            if (i != 7) {
                return null;
            }
            return TRACK;
        }

        public int getNumber() {
            return this.value;
        }
    }

    private LivekitRpcInternal$StartEgressRequest() {
    }


    public RequestCase getRequestCase() {
        return RequestCase.forNumber(this.requestCase_);
    }

    private void clearRequest() {
        this.requestCase_ = 0;
        this.request_ = null;
    }


    public String getEgressId() {
        return this.egressId_;
    }


    public ByteString getEgressIdBytes() {
        return ByteString.copyFromUtf8(this.egressId_);
    }


    private void setEgressId(String str) {
        str.getClass();
        this.egressId_ = str;
    }

    private void clearEgressId() {
        this.egressId_ = getDefaultInstance().getEgressId();
    }


    private void setEgressIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.egressId_ = byteString.toStringUtf8();
    }


    public String getRequestId() {
        return this.requestId_;
    }


    public ByteString getRequestIdBytes() {
        return ByteString.copyFromUtf8(this.requestId_);
    }


    private void setRequestId(String str) {
        str.getClass();
        this.requestId_ = str;
    }

    private void clearRequestId() {
        this.requestId_ = getDefaultInstance().getRequestId();
    }


    private void setRequestIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.requestId_ = byteString.toStringUtf8();
    }


    public String getRoomId() {
        return this.roomId_;
    }


    public ByteString getRoomIdBytes() {
        return ByteString.copyFromUtf8(this.roomId_);
    }


    private void setRoomId(String str) {
        str.getClass();
        this.roomId_ = str;
    }

    private void clearRoomId() {
        this.roomId_ = getDefaultInstance().getRoomId();
    }


    private void setRoomIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.roomId_ = byteString.toStringUtf8();
    }


    public long getSentAt() {
        return this.sentAt_;
    }


    private void setSentAt(long j) {
        this.sentAt_ = j;
    }

    private void clearSentAt() {
        this.sentAt_ = 0;
    }


    public LivekitEgress$RoomCompositeEgressRequest getRoomComposite() {
        if (this.requestCase_ != 5) {
            return LivekitEgress$RoomCompositeEgressRequest.getDefaultInstance();
        }
        return (LivekitEgress$RoomCompositeEgressRequest) this.request_;
    }


    public LivekitEgress$TrackCompositeEgressRequest getTrackComposite() {
        if (this.requestCase_ != 6) {
            return LivekitEgress$TrackCompositeEgressRequest.getDefaultInstance();
        }
        return (LivekitEgress$TrackCompositeEgressRequest) this.request_;
    }


    public LivekitEgress$TrackEgressRequest getTrack() {
        if (this.requestCase_ != 7) {
            return LivekitEgress$TrackEgressRequest.getDefaultInstance();
        }
        return (LivekitEgress$TrackEgressRequest) this.request_;
    }


    private void setRoomComposite(LivekitEgress$RoomCompositeEgressRequest roomCompositeEgressRequest) {
        roomCompositeEgressRequest.getClass();
        this.request_ = roomCompositeEgressRequest;
        this.requestCase_ = 5;
    }


    private void mergeRoomComposite(LivekitEgress$RoomCompositeEgressRequest roomCompositeEgressRequest) {
        roomCompositeEgressRequest.getClass();
        if (this.requestCase_ == 5 && this.request_ != LivekitEgress$RoomCompositeEgressRequest.getDefaultInstance()) {
            this.request_ = LivekitEgress$RoomCompositeEgressRequest.newBuilder((LivekitEgress$RoomCompositeEgressRequest) this.request_).g(roomCompositeEgressRequest).c();
        } else {
            this.request_ = roomCompositeEgressRequest;
        }
        this.requestCase_ = 5;
    }

    private void clearRoomComposite() {
        if (this.requestCase_ == 5) {
            this.requestCase_ = 0;
            this.request_ = null;
        }
    }


    private void setTrackComposite(LivekitEgress$TrackCompositeEgressRequest trackCompositeEgressRequest) {
        trackCompositeEgressRequest.getClass();
        this.request_ = trackCompositeEgressRequest;
        this.requestCase_ = 6;
    }


    private void mergeTrackComposite(LivekitEgress$TrackCompositeEgressRequest trackCompositeEgressRequest) {
        trackCompositeEgressRequest.getClass();
        if (this.requestCase_ == 6 && this.request_ != LivekitEgress$TrackCompositeEgressRequest.getDefaultInstance()) {
            this.request_ = LivekitEgress$TrackCompositeEgressRequest.newBuilder((LivekitEgress$TrackCompositeEgressRequest) this.request_).g(trackCompositeEgressRequest).c();
        } else {
            this.request_ = trackCompositeEgressRequest;
        }
        this.requestCase_ = 6;
    }

    private void clearTrackComposite() {
        if (this.requestCase_ == 6) {
            this.requestCase_ = 0;
            this.request_ = null;
        }
    }


    private void setTrack(LivekitEgress$TrackEgressRequest trackEgressRequest) {
        trackEgressRequest.getClass();
        this.request_ = trackEgressRequest;
        this.requestCase_ = 7;
    }


    private void mergeTrack(LivekitEgress$TrackEgressRequest trackEgressRequest) {
        trackEgressRequest.getClass();
        if (this.requestCase_ == 7 && this.request_ != LivekitEgress$TrackEgressRequest.getDefaultInstance()) {
            this.request_ = LivekitEgress$TrackEgressRequest.newBuilder((LivekitEgress$TrackEgressRequest) this.request_).g(trackEgressRequest).c();
        } else {
            this.request_ = trackEgressRequest;
        }
        this.requestCase_ = 7;
    }

    private void clearTrack() {
        if (this.requestCase_ == 7) {
            this.requestCase_ = 0;
            this.request_ = null;
        }
    }


    public String getToken() {
        return this.token_;
    }


    public ByteString getTokenBytes() {
        return ByteString.copyFromUtf8(this.token_);
    }


    private void setToken(String str) {
        str.getClass();
        this.token_ = str;
    }

    private void clearToken() {
        this.token_ = getDefaultInstance().getToken();
    }


    private void setTokenBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.token_ = byteString.toStringUtf8();
    }


    public String getWsUrl() {
        return this.wsUrl_;
    }


    public ByteString getWsUrlBytes() {
        return ByteString.copyFromUtf8(this.wsUrl_);
    }


    private void setWsUrl(String str) {
        str.getClass();
        this.wsUrl_ = str;
    }

    private void clearWsUrl() {
        this.wsUrl_ = getDefaultInstance().getWsUrl();
    }


    private void setWsUrlBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.wsUrl_ = byteString.toStringUtf8();
    }


    public LivekitEgress$WebEgressRequest getWeb() {
        if (this.requestCase_ != 11) {
            return LivekitEgress$WebEgressRequest.getDefaultInstance();
        }
        return (LivekitEgress$WebEgressRequest) this.request_;
    }


    private void setWeb(LivekitEgress$WebEgressRequest webEgressRequest) {
        webEgressRequest.getClass();
        this.request_ = webEgressRequest;
        this.requestCase_ = 11;
    }


    private void mergeWeb(LivekitEgress$WebEgressRequest webEgressRequest) {
        webEgressRequest.getClass();
        if (this.requestCase_ == 11 && this.request_ != LivekitEgress$WebEgressRequest.getDefaultInstance()) {
            this.request_ = LivekitEgress$WebEgressRequest.newBuilder((LivekitEgress$WebEgressRequest) this.request_).g(webEgressRequest).c();
        } else {
            this.request_ = webEgressRequest;
        }
        this.requestCase_ = 11;
    }

    private void clearWeb() {
        if (this.requestCase_ == 11) {
            this.requestCase_ = 0;
            this.request_ = null;
        }
    }


    public String getSenderId() {
        return this.senderId_;
    }


    public ByteString getSenderIdBytes() {
        return ByteString.copyFromUtf8(this.senderId_);
    }


    private void setSenderId(String str) {
        str.getClass();
        this.senderId_ = str;
    }

    private void clearSenderId() {
        this.senderId_ = getDefaultInstance().getSenderId();
    }


    private void setSenderIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.senderId_ = byteString.toStringUtf8();
    }

    public boolean hasRoomComposite() {
        return this.requestCase_ == 5;
    }

    public boolean hasTrackComposite() {
        return this.requestCase_ == 6;
    }

    public boolean hasTrack() {
        return this.requestCase_ == 7;
    }

    public boolean hasWeb() {
        return this.requestCase_ == 11;
    }

    public static LivekitRpcInternal$StartEgressRequest parseFrom(ByteBuffer byteBuffer) {
        return (LivekitRpcInternal$StartEgressRequest) GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static LivekitRpcInternal$StartEgressRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) {
        return (LivekitRpcInternal$StartEgressRequest) GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static LivekitRpcInternal$StartEgressRequest parseFrom(ByteString byteString) {
        return (LivekitRpcInternal$StartEgressRequest) GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static LivekitRpcInternal$StartEgressRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) {
        return (LivekitRpcInternal$StartEgressRequest) GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static LivekitRpcInternal$StartEgressRequest parseFrom(byte[] bArr) {
        return (LivekitRpcInternal$StartEgressRequest) GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static LivekitRpcInternal$StartEgressRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) {
        return (LivekitRpcInternal$StartEgressRequest) GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static LivekitRpcInternal$StartEgressRequest parseFrom(InputStream inputStream) {
        return (LivekitRpcInternal$StartEgressRequest) GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LivekitRpcInternal$StartEgressRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) {
        return (LivekitRpcInternal$StartEgressRequest) GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static LivekitRpcInternal$StartEgressRequest parseDelimitedFrom(InputStream inputStream) {
        return (LivekitRpcInternal$StartEgressRequest) GeneratedMessageLite
                .parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static LivekitRpcInternal$StartEgressRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) {
        return (LivekitRpcInternal$StartEgressRequest) GeneratedMessageLite
                .parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static LivekitRpcInternal$StartEgressRequest parseFrom(CodedInputStream codedInputStream) {
        return (LivekitRpcInternal$StartEgressRequest) GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static LivekitRpcInternal$StartEgressRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        return (LivekitRpcInternal$StartEgressRequest) GeneratedMessageLite
                .parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static StartEgressRequestLite newBuilder() {
        return (StartEgressRequestLite) DEFAULT_INSTANCE
                .createBuilder();
    }

    public static StartEgressRequestLite newBuilder(LivekitRpcInternal$StartEgressRequest startEgressRequest) {
        return (StartEgressRequestLite) DEFAULT_INSTANCE
                .createBuilder(startEgressRequest);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object obj, Object obj2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LivekitRpcInternal$StartEgressRequest();
            case NEW_BUILDER:
                return new StartEgressRequestLite();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0000\u000b\u0001\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004\u0002\u0005<\u0000\u0006<\u0000\u0007<\u0000\bȈ\tȈ\nȈ\u000b<\u0000",
                        new Object[]{
                                "request_",
                                "requestCase_",
                                "egressId_",
                                "requestId_",
                                "roomId_",
                                "sentAt_",
                                LivekitEgress$RoomCompositeEgressRequest.class,
                                LivekitEgress$TrackCompositeEgressRequest.class,
                                LivekitEgress$TrackEgressRequest.class,
                                "token_",
                                "wsUrl_",
                                "senderId_",
                                LivekitEgress$WebEgressRequest.class,
                        });
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LivekitRpcInternal$StartEgressRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (LivekitRpcInternal$StartEgressRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new o1_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static LivekitRpcInternal$StartEgressRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<LivekitRpcInternal$StartEgressRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        LivekitRpcInternal$StartEgressRequest startEgressRequest = new LivekitRpcInternal$StartEgressRequest();
        DEFAULT_INSTANCE = startEgressRequest;
        GeneratedMessageLite.registerDefaultInstance(
                LivekitRpcInternal$StartEgressRequest.class,
                startEgressRequest);
    }
}
