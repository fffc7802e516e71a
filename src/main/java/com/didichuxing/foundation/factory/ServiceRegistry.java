/*
 * Keeps a process-wide table from service contract classes to the implementation classes that
 * provide them, plus one factory per implementation class. The static initializer fills both maps
 * when the class loads, and registerProvider can add entries afterwards. A consumer first asks
 * getProviders for the classes behind a contract, then passes each class to createProvider, which
 * runs that class's factory to obtain an object. Every method that touches the maps synchronizes
 * on the class, and the order in which providers are added for a contract is the order
 * getProviders yields them.
 */
package com.didichuxing.foundation.factory;

import com.didi.greatwall.frame.component.act.GreatWallNativeProcedureComponent;
import com.didi.greatwall.frame.component.act.GreatWallWebComponent;
import com.didi.sdk.business.api.ApolloServiceProvider;
import com.didi.sdk.business.api.CancelRequest;
import com.didi.sdk.business.api.DialogServiceProvider;
import com.didi.sdk.business.api.HostConfigServiceProvider;
import com.didi.sdk.business.api.OmegaServiceProvider;
import com.didi.sdk.business.api.OnlineStateServiceProvider;
import com.didi.sdk.business.api.ToastServiceProvider;
import com.didi.sdk.business.api.TtsServiceProvider;
import com.didi.sdk.business.api.broadorder.BroadOrderServiceProvider;
import com.didi.sdk.business.view.toast.ToastInitCallbacks;
import com.didi.sdk.foundation.hybrid.HybridApplicationLifecycleListener;
import com.didi.sdk.foundation.net.NetRequestLogInterceptor;
import com.didi.sdk.foundation.net.biz.RequestParamsResolveInterceptor;
import com.didi.sdk.push.Dns;
import com.didi.sdk.push.ISetting;
import com.didi.sdk.push.LogEventHandler;
import com.didi.sdk.push.LogUploadHandler;
import com.didi.sdk.push.PushAuxiliaryController;
import com.didi.sdk.push.PushConnectionListener;
import com.didi.sdk.push.PushConnectionMonitor;
import com.didi.sdk.push.PushDriverSetting;
import com.didi.sdk.push.PushInitedListener;
import com.didi.sdk.push.PushReConnectionHandler;
import com.didi.sdk.push.SocketHttpDns;
import com.didi.sdk.push.log.LogEventListener;
import com.didi.sdk.push.proxy.LogupBindListener;
import com.didi.sdk.push.ui.LogEventStateHandler;
import com.didi.security.device.adapter.PhoneTokenInterceptor;
import com.didi.security.wireless.adapter.SignInterceptor;
import com.didi.unifylogin.base.net.LoginNetInterceptor;
import com.didichuxing.foundation.net.rpc.http.HttpRpcClientFactory;
import com.didiglobal.domainservice.IDomainService;
import com.peltelin.driver.daemon.ApplicationLifecycleListenerImpl;
import com.peltelin.driver.gsui.base.DriverApplicationDelegate;
import com.peltelin.driver.provider.DriverInfoServiceProviderImpl;
import com.peltelin.driver.provider.OnlineStatusServiceProviderImpl;
import com.peltelin.driver.sdk.DriverLoginApplicationLifecycleListener;
import com.peltelin.driver.sdk.ExtendedApplicationLifecycleListener;
import com.peltelin.driver.sdk.app.NotificationServiceProvider;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Abstract with only a private constructor, so it can be neither instantiated nor subclassed
 * outside this class; all state and behavior are static.
 */
public abstract class ServiceRegistry {

    /**
     * Maps each contract class to its implementation classes, with LinkedHashSet values keeping
     * registration order. Static initializers run in textual order, so both maps must stay
     * declared above the static block; otherwise addProvider would find them null when the block
     * first calls it.
     */
    private static final Map<Class<?>, Set<Class<?>>> providersByService =
            new LinkedHashMap<Class<?>, Set<Class<?>>>();
    /**
     * Keyed by implementation class, not by contract, so a class registered under several
     * contracts holds a single factory entry and the most recent put replaces the earlier one, as
     * happens below for LogUploadHandler and OrderFlowServiceImpl.
     */
    private static final Map<Class<?>, Callable<?>> factoriesByProvider = new LinkedHashMap<Class<?>, Callable<?>>();

    private ServiceRegistry() {
    }

    /**
     * 动态注册一个Provider
     *
     * @param serviceClass  Provider所对应的Service Contract
     * @param providerClass Provider Class
     * @param <S>           Service Contract类型
     * @param <P>           Provider类型
     */
    public static synchronized <S, P extends S> void registerProvider(
            Class<S> serviceClass, Class<P> providerClass) {
        // addProvider performs no null checks and LinkedHashMap accepts a null key, so the public
        // entry point rejects nulls before anything reaches the maps.
        if (serviceClass == null) {
            throw new IllegalArgumentException("service class is null");
        }
        if (providerClass == null) {
            throw new IllegalArgumentException("provider class is null");
        }
        // Dynamic registrations get a ClassInstanceCallable built from the provider class instead
        // of a hand-written factory. Registering the same class twice leaves its position in the
        // set unchanged and replaces its factory with the new callable. The bound P extends S
        // makes the compiler reject a provider class that does not implement the contract.
        addProvider(serviceClass, providerClass, new ClassInstanceCallable<S, P>(providerClass));
    }

    /**
     * 内部调用，添加、注册一个Provider
     *
     * @param serviceClass  service class
     * @param providerClass provider class
     * @param factory       用于创建provider的工厂类
     * @param <S>           service contract
     * @param <P>           provider implementation
     */
    private static synchronized <S, P extends S> void addProvider(
            Class<S> serviceClass, Class<P> providerClass, Callable<P> factory) {
        // Reuses the existing set for this contract when there is one, so successive calls for one
        // contract accumulate into one ordered set; for example the four ComponentHandler
        // registrations below produce a set of four classes in call order.
        Set<Class<?>> providerClasses = providersByService.get(serviceClass);
        // First registration for a contract starts an empty insertion-ordered set.
        if (providerClasses == null) {
            providerClasses = new LinkedHashSet<Class<?>>();
        }
        // Set semantics drop a repeated class, which keeps its original position.
        providerClasses.add(providerClass);
        // Needed for a newly created set; for an existing one it stores the same set again, which
        // leaves key order unchanged because LinkedHashMap keeps insertion order when a key is
        // re-put.
        providersByService.put(serviceClass, providerClasses);
        // Overwrites any factory already stored for this class, whichever contract the call is
        // for.
        factoriesByProvider.put(providerClass, factory);
    }

    /**
     * 返回指定Provider Interface所对应的所有Provider实现类
     *
     * @param refClass Provider Interface
     * @return Provider实现类集合
     */
    public static synchronized <S> Set<Class<? extends S>> getProviders(Class<S> refClass) {
        // Raw cast from Set<Class<?>>; it holds because every entry under a contract key arrives
        // through addProvider, whose signature requires the provider class to extend that
        // contract.
        @SuppressWarnings({"unchecked", "rawtypes"})
        final Set<Class<? extends S>> classes =
                (Set) providersByService.get(refClass);
        // An unknown contract gets the shared immutable empty set rather than null, so callers can
        // iterate without a check.
        if (classes == null) {
            return Collections.emptySet();
        }
        // Returns a read-only view, not a copy: callers cannot add or remove, yet later
        // registerProvider calls for this contract show up in a view already handed out.
        return Collections.unmodifiableSet(classes);
    }

    /**
     * 创建指定Provider
     *
     * @param providerClass Provider Class
     * @return Provider对象
     * @throws Exception Provider对象创建异常
     */
    static synchronized <S> S createProvider(Class<? extends S> providerClass) throws Exception {
        // Precondition: providerClass must already have a factory, because the lookup result is
        // called directly; for an unregistered class get returns null and the call throws
        // NullPointerException. The factory runs while the class lock is held, so other threads'
        // registry calls wait until construction finishes. Nothing is cached here, so each call
        // invokes the factory again. The unchecked cast cannot fail at this point because of
        // erasure; type safety rests on the P extends S bound at registration.
        @SuppressWarnings("unchecked")
        final S s = (S) factoriesByProvider.get(providerClass).call();
        return s;
    }

    static {

        // 使用硬编码的工厂创建Provider实例
        // 注意保证顺序

        addProvider(com.didi.greatwall.frame.component.handler.ComponentHandler.class, com.didi.greatwall.frame.component.handler.DefaultComponentHandler.class, new GreatWallComponentAFactory());
        // Order within each contract is the order of these calls, so ComponentHandler iterates
        // DefaultComponentHandler, DetectComponentHandler, EntryComponentHandler,
        // FinishComponentHandler.
        addProvider(com.didi.greatwall.frame.component.handler.ComponentHandler.class, com.didi.greatwall.frame.component.handler.DetectComponentHandler.class, new GreatWallFrameADComponentCreator());
        addProvider(com.didi.greatwall.frame.component.handler.ComponentHandler.class, com.didi.greatwall.frame.component.handler.EntryComponentHandler.class, new GreatWallFrameAComponentCreator());
        addProvider(com.didi.greatwall.frame.component.handler.ComponentHandler.class, com.didi.greatwall.frame.component.handler.FinishComponentHandler.class, new FinishComponentHandlerCreator());

        // Starts the BundleProcessor set, which holds CommonBundleProcessor first and
        // CustomBundleProcessor second.
        addProvider(com.didi.greatwall.frame.component.processor.BundleProcessor.class, com.didi.greatwall.frame.component.common.CommonBundleProcessor.class, new GreatwallComponentCFactory());
        addProvider(com.didi.greatwall.frame.component.processor.BundleProcessor.class, com.didi.greatwall.frame.component.custom.CustomBundleProcessor.class, new GreatWallComponentFactory());
        // Seven ComponentListener providers follow, LogComponentListener first and
        // JumpComponentListener last.
        addProvider(com.didi.greatwall.frame.component.listener.ComponentListener.class, com.didi.greatwall.frame.component.listener.LogComponentListener.class, new GreatWallComponentFactoryF());
        addProvider(com.didi.greatwall.frame.component.listener.ComponentListener.class, com.didi.greatwall.frame.component.listener.TrackComponentListener.class, new GreatWallFrameDComponentCreator());
        addProvider(com.didi.greatwall.frame.component.listener.ComponentListener.class, com.didi.greatwall.frame.component.listener.ErrorComponentListener.class, new GreatWallFrameEComponentCreator());
        addProvider(com.didi.greatwall.frame.component.listener.ComponentListener.class, com.didi.greatwall.frame.component.listener.FlowComponentListener.class, new GreatWallFrameFComponentCreator());
        addProvider(com.didi.greatwall.frame.component.listener.ComponentListener.class, com.didi.greatwall.frame.component.listener.GuideComponentListener.class, new GreatWallFrameGComponentCreator());
        addProvider(com.didi.greatwall.frame.component.listener.ComponentListener.class, com.didi.greatwall.frame.component.listener.InfoComponentListener.class, new GreatWallFrameIComponentCreator());
        addProvider(com.didi.greatwall.frame.component.listener.ComponentListener.class, com.didi.greatwall.frame.component.listener.JumpComponentListener.class, new GreatWallFrameJComponentCreator());

        // Component implementations for com.didi.greatwall.protocol.Component. Their position here
        // sets the iteration order consumers see.
        addProvider(com.didi.greatwall.protocol.Component.class, com.didi.safety.god.component.GodComponent.class, new SafetyGodAComponentCreator());
        // With the entry above, these calls add eleven classes, so SafeComponent below becomes the
        // twelfth and last Component provider; BaseComponent, for instance, sits eighth.
        addProvider(com.didi.greatwall.protocol.Component.class, com.didi.safety.god2020.component.God2020Component.class, new SafetyGod2020AComponentCreator());
        addProvider(com.didi.greatwall.protocol.Component.class, com.didichuxing.diface.component.DiFaceComponent.class, new DifaceAComponentCreator());
        addProvider(com.didi.greatwall.protocol.Component.class, com.didichuxing.carface.component.CarFaceComponent.class, new CarfaceAComponentCreator());
        addProvider(com.didi.greatwall.protocol.Component.class, com.didi.greatwall.frame.component.act.GreatWallActivityComponent.class, new GreatWallFrameActCComponentCreator());
        addProvider(com.didi.greatwall.protocol.Component.class, GreatWallNativeProcedureComponent.class, new NativeProcedureComponentCreator());
        addProvider(com.didi.greatwall.protocol.Component.class, GreatWallWebComponent.class, new WebComponentCreator());
        addProvider(com.didi.greatwall.protocol.Component.class, com.didi.greatwall.frame.component.base.BaseComponent.class, new GreatWallFrameBComponentCreator());
        addProvider(com.didi.greatwall.protocol.Component.class, com.didi.greatwall.frame.component.pre.PreComponent.class, new GreatWallFramePreBComponentCreator());
        addProvider(com.didi.greatwall.protocol.Component.class, com.didi.greatwall.frame.component.progress.ProgressComponent.class, new GreatWallFrameProgressBComponentCreator());
        addProvider(com.didi.greatwall.protocol.Component.class, com.didi.greatwall.frame.component.group.GroupComponent.class, new GreatWallFrameGAComponentCreator());
        // Scene providers that name themselves with @ProviderName but have no factory of their
        // own; they are built through their no-argument constructors.
        addProvider(com.didi.greatwall.protocol.Component.class, com.didi.greatwall.frame.component.safe.SafeComponent.class, new ClassInstanceCallable<>(com.didi.greatwall.frame.component.safe.SafeComponent.class));
        // Appended to the BundleProcessor set created earlier rather than a new one, because
        // addProvider finds the existing entry; it ends third, after CommonBundleProcessor and
        // CustomBundleProcessor.
        addProvider(com.didi.greatwall.frame.component.processor.BundleProcessor.class, com.didi.greatwall.frame.component.converter.DoorGodParamsConverter.class, new ClassInstanceCallable<>(com.didi.greatwall.frame.component.converter.DoorGodParamsConverter.class));
        // Seven Procedure providers, each built from a ClassInstanceCallable, iterate from
        // FaceProcedure to EndFlowProcedure in the order written.
        addProvider(com.didi.greatwall.frame.component.procedure.Procedure.class, com.didi.greatwall.frame.component.procedure.FaceProcedure.class, new ClassInstanceCallable<>(com.didi.greatwall.frame.component.procedure.FaceProcedure.class));
        addProvider(com.didi.greatwall.frame.component.procedure.Procedure.class, com.didi.greatwall.frame.component.procedure.DoorGodProcedure.class, new ClassInstanceCallable<>(com.didi.greatwall.frame.component.procedure.DoorGodProcedure.class));
        addProvider(com.didi.greatwall.frame.component.procedure.Procedure.class, com.didi.greatwall.frame.component.procedure.OcrProcedure.class, new ClassInstanceCallable<>(com.didi.greatwall.frame.component.procedure.OcrProcedure.class));
        addProvider(com.didi.greatwall.frame.component.procedure.Procedure.class, com.didi.greatwall.frame.component.procedure.CarFaceProcedure.class, new ClassInstanceCallable<>(com.didi.greatwall.frame.component.procedure.CarFaceProcedure.class));
        addProvider(com.didi.greatwall.frame.component.procedure.Procedure.class, com.didi.greatwall.frame.component.procedure.H5PageProcedure.class, new ClassInstanceCallable<>(com.didi.greatwall.frame.component.procedure.H5PageProcedure.class));
        addProvider(com.didi.greatwall.frame.component.procedure.Procedure.class, com.didi.greatwall.frame.component.procedure.NativePageProcedure.class, new ClassInstanceCallable<>(com.didi.greatwall.frame.component.procedure.NativePageProcedure.class));
        addProvider(com.didi.greatwall.frame.component.procedure.Procedure.class, com.didi.greatwall.frame.component.procedure.EndFlowProcedure.class, new ClassInstanceCallable<>(com.didi.greatwall.frame.component.procedure.EndFlowProcedure.class));

        // From here many contracts get a single provider, where order has no effect; it matters
        // again only where a contract receives several calls.
        addProvider(com.didi.map.sdk.assistant.log.LogSink.class, com.didi.nav.sdk.common.adapter.AssistantLogAdapter.class, new NavSdkCommonDAComponentCreator());

        addProvider(com.didi.nav.sdk.common.provider.NavTtsProvider.class, com.peltelin.driver.navvoice.NavVoiceBridge.class, new DriverBAComponentCreator());

        addProvider(com.didi.sdk.audiorecorder.RecordContext.class, com.peltelin.driver.gsui.audiorecorder.recorder.AudioRecordContextImpl.class, new AudioRecorderCAComponentCreator());

        addProvider(com.didi.sdk.business.api.PageRouterServiceProvider.class, com.peltelin.driver.provider.PageRouterImpl.class, new ProviderAComponentCreator());

        addProvider(com.didi.sdk.business.api.AppInfoServiceProvider.class, com.peltelin.driver.provider.AppInfoProvider.class, new ProviderBComponentCreator());

        addProvider(com.didi.sdk.business.api.AppStateServiceProvider.class, com.peltelin.driver.provider.AppStateProvider.class, new DriverProviderFactory());

        // ApplicationLifecycleListener gets seven providers in this order, ToastInitCallbacks
        // first and the push ApplicationLifecycleListenerImpl last.
        addProvider(com.didi.sdk.business.api.ApplicationLifecycleListener.class, ToastInitCallbacks.class, new ToastInitCallbacksFactory());
        addProvider(com.didi.sdk.business.api.ApplicationLifecycleListener.class, ExtendedApplicationLifecycleListener.class, new ExtendedApplicationLifecycleListenerFactory());
        addProvider(com.didi.sdk.business.api.ApplicationLifecycleListener.class, HybridApplicationLifecycleListener.class, new HybridApplicationLifecycleListenerFactory());
        addProvider(com.didi.sdk.business.api.ApplicationLifecycleListener.class, DriverApplicationDelegate.class, new DriverApplicationDelegateFactory());
        addProvider(com.didi.sdk.business.api.ApplicationLifecycleListener.class, ApplicationLifecycleListenerImpl.class, new ApplicationLifecycleListenerImplFactory());
        addProvider(com.didi.sdk.business.api.ApplicationLifecycleListener.class, DriverLoginApplicationLifecycleListener.class, new DriverLoginApplicationLifecycleListenerFactory());
        // Shares its simple name with the imported daemon ApplicationLifecycleListenerImpl, so
        // Java requires the fully qualified name here; as different classes they occupy separate
        // set entries and separate factory keys.
        addProvider(com.didi.sdk.business.api.ApplicationLifecycleListener.class, com.peltelin.driver.sdk.push.ApplicationLifecycleListenerImpl.class, new PushApplicationLifecycleListenerImplFactory());

        addProvider(com.didi.sdk.business.api.AssistantWindowServiceProvider.class, com.peltelin.driver.assistantwindow.AssistantWindowFacade.class, new AssistantWindowFactory());

        addProvider(com.didi.sdk.business.api.AppConfigServiceProvider.class, com.peltelin.driver.config.ConfigServiceProvider.class, new ConfigFactory());
        addProvider(com.didi.sdk.business.api.AppContextServiceProvider.class, com.peltelin.driver.provider.AppContextProvider.class, new DriverProviderHFactory());

        addProvider(com.didi.sdk.business.api.DeviceInfoServiceProvider.class, com.peltelin.driver.provider.DeviceInfoProvider.class, new DriverProviderIFactory());

        addProvider(DialogServiceProvider.class, com.peltelin.driver.provider.DialogServiceImpl.class, new DriverProviderJFactory());
        addProvider(com.didi.sdk.business.api.DriverInfoServiceProvider.class, DriverInfoServiceProviderImpl.class, new DriverInfoServiceProviderImplFactory());

        addProvider(com.didi.sdk.business.api.FaceVerifyServiceProvider.class, com.didi.sdk.foundation.face.FaceVerifyServiceImpl.class, new FaceFactory());

        addProvider(com.didi.sdk.business.api.StorageServiceProvider.class, com.didi.sdk.foundation.storage.StorageServiceImpl.class, new StorageFactory());

        addProvider(com.didi.sdk.business.api.BroadOrderStubProvider.class, com.peltelin.driver.provider.BroadOrderStub.class, new DriverProviderTFactory());

        addProvider(com.didi.sdk.business.api.DriverLocationServiceProvider.class, com.peltelin.driver.provider.LocationServiceProvider.class, new DriverProviderUFactory());

        addProvider(com.didi.sdk.business.api.ExtraServiceProvider.class, com.peltelin.driver.provider.ExtraServiceProviderImpl.class, new DriverProviderWFactory());

        addProvider(com.didi.sdk.business.api.ModeSettingServiceProvider.class, com.didi.sdk.business.modesettings.ModeSettingModule.class, new ModeSettingsFactory());

        addProvider(com.didi.sdk.business.api.AudioServiceProvider.class, com.didi.sdk.foundation.msg_audio_player.AudioServiceImpl.class, new MsgAudioPlayerFactory());
        addProvider(OnlineStateServiceProvider.class, OnlineStatusServiceProviderImpl.class, new OnlineStatusServiceProviderImplFactory());

        addProvider(com.didi.sdk.business.api.PageJumpServiceProvider.class, com.peltelin.driver.provider.PageJumpServiceImpl.class, new DriverProviderAeFactory());

        addProvider(com.didi.sdk.business.api.PermissionServiceProvider.class, com.didi.sdk.foundation.permission.PermissionService.class, new PermissionFactory());

        addProvider(com.didi.sdk.business.api.PrivacyServiceProvider.class, com.peltelin.driver.privacy.PrivacyUriHandler.class, new PrivacyServiceFactory());

        addProvider(com.didi.sdk.business.api.DriverMiscServiceProvider.class, com.peltelin.driver.provider.DriverMiscServiceImpl.class, new AfProviderFactory());

        addProvider(HostConfigServiceProvider.class, com.peltelin.driver.provider.HostConfigProvider.class, new AgProviderFactory());

        addProvider(TtsServiceProvider.class, com.didi.sdk.foundation.tts.TtsManager.class, new TtsEngineFactory());

        addProvider(ToastServiceProvider.class, com.didi.sdk.business.view.toast.ToastServiceImpl.class, new ToastFactory());

        addProvider(ApolloServiceProvider.class, com.didi.sdk.foundation.apollo.ApolloServiceImpl.class, new ApolloConfigFactory());

        addProvider(OmegaServiceProvider.class, com.didi.sdk.foundation.omega.DriverOmegaTracker.class, new OmegaTrackerFactory());

        addProvider(CancelRequest.class, com.didi.sdk.foundation.hybrid.HybridCancelRequestImpl.class, new HybridFactory());

        addProvider(BroadOrderServiceProvider.class, com.peltelin.driver.provider.BroadOrderProviderImpl.class, new BroadOrderProviderFactory());

        addProvider(com.didi.sdk.business.api.serving.ServingService.class, com.peltelin.driver.provider.ServingServiceProvider.class, new ServingProviderFactory());
        addProvider(com.didi.sdk.foundation.hybrid.HybridBridge.class, com.peltelin.driver.provider.HybridBridgeHandler.class, new HybridProviderFactory());
        addProvider(Dns.class, SocketHttpDns.class, new SocketHttpDnsFactory());
        addProvider(ISetting.class, PushDriverSetting.class, new PushDriverSettingFactory());
        // PushConnectionListener iterates PushAuxiliaryController, PushConnectionMonitor,
        // PushReConnectionHandler, then PushInitedListener.
        addProvider(PushConnectionListener.class, PushAuxiliaryController.class, new PushAuxiliaryControllerFactory());
        addProvider(PushConnectionListener.class, PushConnectionMonitor.class, new PushConnectionMonitorFactory());
        addProvider(PushConnectionListener.class, PushReConnectionHandler.class, new PushReConnectionHandlerFactory());
        addProvider(PushConnectionListener.class, PushInitedListener.class, new PushInitedListenerFactory());
        // LogEventListener iterates LogEventStateHandler, LogEventHandler, then LogUploadHandler.
        addProvider(LogEventListener.class, LogEventStateHandler.class, new LogEventStateHandlerFactory());
        addProvider(LogEventListener.class, LogEventHandler.class, new LogEventHandlerFactory());
        // Stores LogUploadHandlerFactory for LogUploadHandler, but the next line puts
        // LogUploadBindFactory under the same class key, so createProvider for LogUploadHandler
        // uses that one whichever contract the class was found through.
        addProvider(LogEventListener.class, LogUploadHandler.class, new LogUploadHandlerFactory());
        addProvider(LogupBindListener.class, LogUploadHandler.class, new LogUploadBindFactory());
        // Each login API contract from here to LoginFacadeApi maps to exactly one implementation,
        // so getProviders returns a one-element set for each.
        addProvider(com.didi.unifylogin.api.LoginActionApi.class, com.didi.unifylogin.api.LoginActionApiImpl.class, new UnifyLoginApiFactory());
        addProvider(com.didi.unifylogin.api.LoginConfigApi.class, com.didi.unifylogin.api.LoginConfigApiImpl.class, new UnifyLoginApiGFactory());
        addProvider(com.didi.unifylogin.api.LoginListenerApi.class, com.didi.unifylogin.api.LoginListenerApiImpl.class, new UnifyLoginApiHFactory());
        addProvider(com.didi.unifylogin.api.LoginStoreApi.class, com.didi.unifylogin.api.LoginStoreApiImpl.class, new UnifyLoginApiNCreator());
        addProvider(com.didi.unifylogin.api.LoginFacadeApi.class, com.didi.unifylogin.api.LoginFacadeApiImpl.class, new UnifyLoginApiQCreator());

        addProvider(com.didichuxing.foundation.rpc.RpcClientFactory.class, HttpRpcClientFactory.class, new HttpRpcClientFactoryCreator());
        // RpcInterceptor iterates five providers: RequestParamsResolveInterceptor,
        // NetRequestLogInterceptor, LoginNetInterceptor, PhoneTokenInterceptor, SignInterceptor.
        addProvider(com.didichuxing.foundation.rpc.RpcInterceptor.class, RequestParamsResolveInterceptor.class, new RequestParamsResolveInterceptorCreator());
        addProvider(com.didichuxing.foundation.rpc.RpcInterceptor.class, NetRequestLogInterceptor.class, new NetRequestLogInterceptorCreator());
        addProvider(com.didichuxing.foundation.rpc.RpcInterceptor.class, LoginNetInterceptor.class, new LoginNetInterceptorCreator());
        addProvider(com.didichuxing.foundation.rpc.RpcInterceptor.class, PhoneTokenInterceptor.class, new PhoneTokenInterceptorCreator());
        addProvider(com.didichuxing.foundation.rpc.RpcInterceptor.class, SignInterceptor.class, new SignInterceptorCreator());

        // Codec lists HttpRequestCodec before HttpResponseCodec.
        addProvider(com.didichuxing.foundation.util.Codec.class, com.didichuxing.foundation.net.rpc.http.HttpRequestCodec.class, new RpcHttpEComponentCreator());
        addProvider(com.didichuxing.foundation.util.Codec.class, com.didichuxing.foundation.net.rpc.http.HttpResponseCodec.class, new RpcHttpOComponentCreator());

        addProvider(com.didichuxing.map.maprouter.sdk.base.factory.MapRouterFactory.class, com.didi.nav.sdk.driver.map.MapRouterViewFactory.class, new NavDriverCComponentCreator());

        addProvider(IDomainService.class, com.didiglobal.domainservice.DomainServiceImpl.class, new DomainServiceComponentCreator());

        addProvider(com.peltelin.driver.gsui.audiorecorder.impl.AudioRecordService.class, com.peltelin.driver.gsui.audiorecorder.impl.AudioRecordServiceImpl.class, new AudioRecorderHComponentCreator());

        addProvider(com.peltelin.driver.sdk.app.AppHostService.class, com.peltelin.driver.gsui.AppHostServiceImpl.class, new DriverGsuiComponentCreator());
        addProvider(com.peltelin.driver.sdk.app.OrderRunningService.class, com.peltelin.driver.gsui.orderflow.orderrunning.service.OrderRunningServiceImpl.class, new OrderRunningComponentCreator());
        addProvider(com.peltelin.driver.sdk.app.OrderCardService.class, com.peltelin.driver.gsui.broadorder.ordercard.OrderCardServiceImpl.class, new BroadOrderCardComponentCreator());

        addProvider(com.peltelin.driver.sdk.app.OrderFlowService.class, com.peltelin.driver.gsui.orderflow.common.util.OrderFlowServiceImpl.class, new OrderFlowCommonUtilGComponentCreator());
        // The proxies of sdk.app look these providers up by the other contracts that their
        // @ProviderName lists; the same factory builds them.
        addProvider(com.peltelin.driver.sdk.app.OrderEventListener.class, com.peltelin.driver.gsui.orderflow.common.util.OrderFlowServiceImpl.class, new OrderFlowCommonUtilGComponentCreator());
        // OrderCardServiceImpl, already registered for OrderCardService, likewise joins
        // Refreshable and gets a fresh BroadOrderCardComponentCreator as its factory.
        addProvider(com.peltelin.driver.sdk.app.Refreshable.class, com.peltelin.driver.gsui.broadorder.ordercard.OrderCardServiceImpl.class, new BroadOrderCardComponentCreator());
        // OrderFlowUtilServiceImpl is registered again for OrderFlowUtilService further down, and
        // the creator from that later call replaces this one in the factory map.
        addProvider(com.peltelin.driver.sdk.app.MessageSender.class, com.peltelin.driver.gsui.orderflow.common.util.OrderFlowUtilServiceImpl.class, new GsuiOrderFlowCommonUtilDComponentCreator());
        addProvider(com.peltelin.driver.sdk.app.InterceptPageNavigator.class, com.peltelin.driver.orderflow.common.util.InterceptVerifyServiceProviderImpl.class, new InterceptVerifyServiceProviderImplFactory());

        addProvider(com.peltelin.driver.sdk.app.DriverConfigService.class, com.peltelin.driver.config.DriverConfigServiceImpl.class, new DriverConfigLComponentCreator());

        addProvider(NotificationServiceProvider.class, com.peltelin.driver.push2.NotificationStateHandler.class, new DriverDComponentCreator());

        // Second registration for OrderFlowUtilServiceImpl, after the MessageSender one above.
        addProvider(com.peltelin.driver.sdk.app.OrderFlowUtilService.class, com.peltelin.driver.gsui.orderflow.common.util.OrderFlowUtilServiceImpl.class, new GsuiOrderFlowCommonUtilDComponentCreator());

        addProvider(com.peltelin.driver.sdk.app.PrivacyService.class, com.peltelin.driver.privacy.PrivacyServiceImpl.class, new DriverPrivacyBComponentCreator());

        addProvider(com.garvidor.didi.gsui.coreservices.command.CommandModule.class, com.peltelin.driver.gsui.command.CommandModuleImpl.class, new DriverGsuiBComponentCreator());

        addProvider(com.peltelin.driver.sdk.app.NavigationIntents.class, com.peltelin.driver.gsui.AppActivityRouter.class, new AppActivityRouterCreator());
        addProvider(com.peltelin.driver.sdk.app.FeatureToggle.class, com.peltelin.driver.gsui.orderflow.orderrunning.toggle.BroadOrderGuard.class, new BroadOrderGuardCreator());
        addProvider(com.didi.sdk.business.api.RecordServiceProvider.class, com.peltelin.driver.gsui.audiorecorder.impl.RecordServiceProviderImpl.class, new RecordServiceProviderImplCreator());
        addProvider(com.didi.sdk.business.api.orderselector.OrderSelectorServiceProvider.class, com.peltelin.driver.provider.OrderSelectorServiceImpl.class, new OrderSelectorServiceImplCreator());
        // After this last call the tables hold the built-in providers, and any later change comes
        // only through registerProvider.
        addProvider(com.didi.sdk.business.api.broadorder.DriverOrderFilter.class, com.peltelin.driver.broadorder.push.filter.DriverOrderFilterImpl.class, new DriverOrderFilterImplCreator());
    }
}
