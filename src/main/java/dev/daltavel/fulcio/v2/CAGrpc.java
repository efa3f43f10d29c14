/*
 * Exposes a remote CA service with two unary calls to both clients and servers. One call turns a
 * CreateSigningCertificateRequest into a SigningCertificate, and the other turns a
 * GetTrustBundleRequest into a TrustBundle. Each method descriptor is built once, on first use,
 * and cached in a volatile static field guarded by a lock on CAGrpc.class; every stub and the
 * server binding reach it only through its getter, so both sides agree on names and marshallers.
 * Clients build a callback, blocking or future stub over a Channel. Servers implement AsyncService
 * (or extend CAImplBase) and hand it to bindService, which routes each incoming call through
 * MethodHandlers by a numeric id.
 */
package dev.daltavel.fulcio.v2;

/**
 * Entry point for the dev.daltavel.fulcio.v2.CA service: method descriptors, client stubs and
 * server binding. Holds only static members.
 */
public final class CAGrpc {

  /**
   * The private constructor stops instantiation, so the class is used only through its static
   * members.
   */
  private CAGrpc() {}

  /**
   * Prefixes both full method names and names the service descriptor, so clients and servers must
   * use the same value or calls will not match on the wire.
   */
  public static final java.lang.String SERVICE_NAME = "dev.daltavel.fulcio.v2.CA";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<dev.daltavel.fulcio.v2.CreateSigningCertificateRequest,
      dev.daltavel.fulcio.v2.SigningCertificate> getCreateSigningCertificateMethod;

  /**
   * Returns the one shared descriptor for the unary call. Its full name joins service and method
   * with "/": "dev.daltavel.fulcio.v2.CA/CreateSigningCertificate".
   */
  public static io.grpc.MethodDescriptor<dev.daltavel.fulcio.v2.CreateSigningCertificateRequest,
      dev.daltavel.fulcio.v2.SigningCertificate> getCreateSigningCertificateMethod() {
    // Reads the volatile field once into a local, so once the descriptor exists the getter returns
    // it without taking the lock.
    io.grpc.MethodDescriptor<dev.daltavel.fulcio.v2.CreateSigningCertificateRequest, dev.daltavel.fulcio.v2.SigningCertificate> getCreateSigningCertificateMethod;
    if ((getCreateSigningCertificateMethod = CAGrpc.getCreateSigningCertificateMethod) == null) {
      synchronized (CAGrpc.class) {
        // The second check under the lock lets only the first thread build; threads that waited on
        // the lock find the stored value and reuse it, so all callers get the same instance.
        if ((getCreateSigningCertificateMethod = CAGrpc.getCreateSigningCertificateMethod) == null) {
          // Writes both the field and the local, so the return uses the value just built without
          // reading the volatile field again; the request and response marshallers parse bytes
          // into the message type of the default instance they are given.
          CAGrpc.getCreateSigningCertificateMethod = getCreateSigningCertificateMethod =
              io.grpc.MethodDescriptor.<dev.daltavel.fulcio.v2.CreateSigningCertificateRequest, dev.daltavel.fulcio.v2.SigningCertificate>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "CreateSigningCertificate"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  dev.daltavel.fulcio.v2.CreateSigningCertificateRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  dev.daltavel.fulcio.v2.SigningCertificate.getDefaultInstance()))
              .setSchemaDescriptor(new CAMethodDescriptorSupplier("CreateSigningCertificate"))
              .build();
        }
      }
    }
    return getCreateSigningCertificateMethod;
  }

  /**
   * Stays null until getGetTrustBundleMethod first runs; written only while holding the class
   * lock.
   */
  private static volatile io.grpc.MethodDescriptor<dev.daltavel.fulcio.v2.GetTrustBundleRequest,
      dev.daltavel.fulcio.v2.TrustBundle> getGetTrustBundleMethod;

  /**
   * Same lazy, lock-guarded construction as above, giving
   * "dev.daltavel.fulcio.v2.CA/GetTrustBundle".
   */
  public static io.grpc.MethodDescriptor<dev.daltavel.fulcio.v2.GetTrustBundleRequest,
      dev.daltavel.fulcio.v2.TrustBundle> getGetTrustBundleMethod() {
    io.grpc.MethodDescriptor<dev.daltavel.fulcio.v2.GetTrustBundleRequest, dev.daltavel.fulcio.v2.TrustBundle> getGetTrustBundleMethod;
    if ((getGetTrustBundleMethod = CAGrpc.getGetTrustBundleMethod) == null) {
      synchronized (CAGrpc.class) {
        if ((getGetTrustBundleMethod = CAGrpc.getGetTrustBundleMethod) == null) {
          CAGrpc.getGetTrustBundleMethod = getGetTrustBundleMethod =
              io.grpc.MethodDescriptor.<dev.daltavel.fulcio.v2.GetTrustBundleRequest, dev.daltavel.fulcio.v2.TrustBundle>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetTrustBundle"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  dev.daltavel.fulcio.v2.GetTrustBundleRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  dev.daltavel.fulcio.v2.TrustBundle.getDefaultInstance()))
              .setSchemaDescriptor(new CAMethodDescriptorSupplier("GetTrustBundle"))
              .build();
        }
      }
    }
    return getGetTrustBundleMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static CAStub newStub(io.grpc.Channel channel) {
    // The factory lets AbstractStub create the stub with default CallOptions; later copies with
    // changed options come from build instead.
    io.grpc.stub.AbstractStub.StubFactory<CAStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CAStub>() {
        @java.lang.Override
        public CAStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new CAStub(channel, callOptions);
        }
      };
    // The returned stub starts with default call options; deadlines or other options are added by
    // the caller through the stub's with-methods.
    return CAStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static CABlockingV2Stub newBlockingV2Stub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<CABlockingV2Stub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CABlockingV2Stub>() {
        @java.lang.Override
        public CABlockingV2Stub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new CABlockingV2Stub(channel, callOptions);
        }
      };
    // Offers the same two calls as the older blocking stub below; both wait on the calling thread
    // for the reply.
    return CABlockingV2Stub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static CABlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<CABlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CABlockingStub>() {
        @java.lang.Override
        public CABlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new CABlockingStub(channel, callOptions);
        }
      };
    // Also returns a stub that blocks the caller until each reply arrives.
    return CABlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static CAFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<CAFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<CAFutureStub>() {
        @java.lang.Override
        public CAFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new CAFutureStub(channel, callOptions);
        }
      };
    return CAFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side contract with one method per call; its default bodies let an implementation
   * override only the calls it supports.
   */
  public interface AsyncService {

    default void createSigningCertificate(dev.daltavel.fulcio.v2.CreateSigningCertificateRequest request,
        io.grpc.stub.StreamObserver<dev.daltavel.fulcio.v2.SigningCertificate> responseObserver) {
      // Fails the call with UNIMPLEMENTED status through the observer unless an implementation
      // overrides this method.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateSigningCertificateMethod(), responseObserver);
    }

    default void getTrustBundle(dev.daltavel.fulcio.v2.GetTrustBundleRequest request,
        io.grpc.stub.StreamObserver<dev.daltavel.fulcio.v2.TrustBundle> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetTrustBundleMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service CA.
   */
  public static abstract class CAImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Final, so a subclass cannot change how it is bound; it passes itself to the static
     * bindService.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return CAGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service CA.
   */
  public static final class CAStub
      extends io.grpc.stub.AbstractAsyncStub<CAStub> {
    /**
     * Private, so instances come only from newStub or from build.
     */
    private CAStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by AbstractStub's with-methods, such as a deadline change, to make a copy carrying
     * new options; the original stub keeps its own options.
     */
    @java.lang.Override
    protected CAStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CAStub(channel, callOptions);
    }

    public void createSigningCertificate(dev.daltavel.fulcio.v2.CreateSigningCertificateRequest request,
        io.grpc.stub.StreamObserver<dev.daltavel.fulcio.v2.SigningCertificate> responseObserver) {
      // Opens a new call per invocation and returns at once; the response arrives through onNext
      // and onCompleted, and a failure through onError on the observer.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateSigningCertificateMethod(), getCallOptions()), request, responseObserver);
    }

    public void getTrustBundle(dev.daltavel.fulcio.v2.GetTrustBundleRequest request,
        io.grpc.stub.StreamObserver<dev.daltavel.fulcio.v2.TrustBundle> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetTrustBundleMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service CA.
   */
  public static final class CABlockingV2Stub
      extends io.grpc.stub.AbstractBlockingStub<CABlockingV2Stub> {
    private CABlockingV2Stub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected CABlockingV2Stub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CABlockingV2Stub(channel, callOptions);
    }

    public dev.daltavel.fulcio.v2.SigningCertificate createSigningCertificate(dev.daltavel.fulcio.v2.CreateSigningCertificateRequest request) {
      // Waits on the calling thread for the single reply and throws StatusRuntimeException when
      // the call ends with a non-OK status.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateSigningCertificateMethod(), getCallOptions(), request);
    }

    public dev.daltavel.fulcio.v2.TrustBundle getTrustBundle(dev.daltavel.fulcio.v2.GetTrustBundleRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetTrustBundleMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do limited synchronous rpc calls to service CA.
   */
  public static final class CABlockingStub
      extends io.grpc.stub.AbstractBlockingStub<CABlockingStub> {
    private CABlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected CABlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CABlockingStub(channel, callOptions);
    }

    /**
     * Same blocking behaviour as the V2 stub: returns the response or throws on a failed status.
     */
    public dev.daltavel.fulcio.v2.SigningCertificate createSigningCertificate(dev.daltavel.fulcio.v2.CreateSigningCertificateRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateSigningCertificateMethod(), getCallOptions(), request);
    }

    public dev.daltavel.fulcio.v2.TrustBundle getTrustBundle(dev.daltavel.fulcio.v2.GetTrustBundleRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetTrustBundleMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service CA.
   */
  public static final class CAFutureStub
      extends io.grpc.stub.AbstractFutureStub<CAFutureStub> {
    private CAFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected CAFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new CAFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<dev.daltavel.fulcio.v2.SigningCertificate> createSigningCertificate(
        dev.daltavel.fulcio.v2.CreateSigningCertificateRequest request) {
      // Returns at once; the future completes with the response or fails with the status error,
      // and cancelling it cancels the call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreateSigningCertificateMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<dev.daltavel.fulcio.v2.TrustBundle> getTrustBundle(
        dev.daltavel.fulcio.v2.GetTrustBundleRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetTrustBundleMethod(), getCallOptions()), request);
    }
  }

  /**
   * Ids select the branch in MethodHandlers.invoke; each must be distinct and match the id
   * bindService pairs with the same descriptor.
   */
  private static final int METHODID_CREATE_SIGNING_CERTIFICATE = 0;
  private static final int METHODID_GET_TRUST_BUNDLE = 1;

  /**
   * One handler type serves every call shape; this service only reaches the unary invoke.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final AsyncService serviceImpl;
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // For example, methodId 1 casts the request to GetTrustBundleRequest and calls
      // getTrustBundle. The casts are unchecked, so they are correct only because bindService
      // pairs each id with a descriptor of matching types.
      switch (methodId) {
        case METHODID_CREATE_SIGNING_CERTIFICATE:
          serviceImpl.createSigningCertificate((dev.daltavel.fulcio.v2.CreateSigningCertificateRequest) request,
              (io.grpc.stub.StreamObserver<dev.daltavel.fulcio.v2.SigningCertificate>) responseObserver);
          break;
        case METHODID_GET_TRUST_BUNDLE:
          serviceImpl.getTrustBundle((dev.daltavel.fulcio.v2.GetTrustBundleRequest) request,
              (io.grpc.stub.StreamObserver<dev.daltavel.fulcio.v2.TrustBundle>) responseObserver);
          break;
        default:
          // Reached only by an id other than 0 or 1, which bindService never passes.
          throw new AssertionError();
      }
    }

    /**
     * Streaming-request form: no call in this service uses it, so every id falls to the default
     * and throws.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Builds the server definition under the shared service descriptor, adding each method's
   * descriptor with a unary handler for its id. Adding a call means updating this method,
   * getServiceDescriptor and the id switch together.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getCreateSigningCertificateMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              dev.daltavel.fulcio.v2.CreateSigningCertificateRequest,
              dev.daltavel.fulcio.v2.SigningCertificate>(
                service, METHODID_CREATE_SIGNING_CERTIFICATE)))
        .addMethod(
          getGetTrustBundleMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              dev.daltavel.fulcio.v2.GetTrustBundleRequest,
              dev.daltavel.fulcio.v2.TrustBundle>(
                service, METHODID_GET_TRUST_BUNDLE)))
        .build();
  }

  /**
   * Links descriptors back to the protobuf schema so tools can find the service's message types
   * through reflection.
   */
  private static abstract class CABaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    CABaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return dev.daltavel.fulcio.v2.FulcioProto.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // Looks the service up by its proto name; findServiceByName returns null if no service named
      // "CA" exists in the file.
      return getFileDescriptor().findServiceByName("CA");
    }
  }

  /**
   * Supplies file-level schema for the whole service descriptor and adds no behaviour of its own.
   */
  private static final class CAFileDescriptorSupplier
      extends CABaseDescriptorSupplier {
    CAFileDescriptorSupplier() {}
  }

  /**
   * Holds only a method name and resolves the protobuf method when asked, not when constructed.
   */
  private static final class CAMethodDescriptorSupplier
      extends CABaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    CAMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // The name must match the proto method exactly, such as "GetTrustBundle"; otherwise
      // findMethodByName yields null.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cached service descriptor, built once with the same double-checked locking as the method
   * descriptors.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (CAGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Calls both method getters while holding the lock on CAGrpc.class; they take that same
          // lock, which is allowed because Java monitors are reentrant.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new CAFileDescriptorSupplier())
              .addMethod(getCreateSigningCertificateMethod())
              .addMethod(getGetTrustBundleMethod())
              .build();
        }
      }
    }
    return result;
  }
}
