/*
 * Stand-in for the foundation RPC framework: sends one call of an RpcService proxy as an HTTP
 * request built from the method's annotations, and hands the parsed response to its callback
 * (or returns it, for a method without a callback).
 */
package com.didichuxing.foundation.rpc;

import android.os.Handler;
import android.os.Looper;

import com.didichuxing.foundation.gson.GsonDeserializer;
import com.didichuxing.foundation.gson.GsonSerializer;
import com.didichuxing.foundation.io.Parser2;
import com.didichuxing.foundation.io.Serializer;
import com.didichuxing.foundation.net.MimeType;
import com.didichuxing.foundation.net.http.HttpBody;
import com.didichuxing.foundation.net.http.HttpMethod;
import com.didichuxing.foundation.net.rpc.http.HttpRpcClient;
import com.didichuxing.foundation.net.rpc.http.HttpRpcRequest;
import com.didichuxing.foundation.net.rpc.http.HttpRpcResponse;
import com.didichuxing.foundation.net.rpc.http.annotation.ContentType;
import com.didichuxing.foundation.net.rpc.http.annotation.Get;
import com.didichuxing.foundation.net.rpc.http.annotation.Post;
import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.Interception;
import com.didichuxing.foundation.rpc.annotation.Named;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.QueryParameter;
import com.didichuxing.foundation.rpc.annotation.Retry;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.didichuxing.foundation.rpc.annotation.TargetThread;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.Transport;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class RpcServiceInvocationHandler implements InvocationHandler {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "RpcService");
        thread.setDaemon(true);
        return thread;
    });

    private final Class<?> serviceClass;
    private final String baseUrl;
    private final HttpRpcClient client;

    RpcServiceInvocationHandler(Class<?> serviceClass, String baseUrl, RpcClient<?, ?> client) {
        this.serviceClass = serviceClass;
        this.baseUrl = baseUrl;
        Transport transport = serviceClass.getAnnotation(Transport.class);
        if (transport != null) {
            client = newInstance(transport.value(), null).configure(client);
        }
        if (!(client instanceof HttpRpcClient)) {
            throw new UnsupportedOperationException("RpcService over " + client);
        }
        this.client = (HttpRpcClient) client;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                default:
                    return serviceClass.getName() + "@" + baseUrl;
            }
        }
        final Call call = new Call(method, args == null ? new Object[0] : args);
        if (call.callback == null) {
            return call.execute();
        }
        EXECUTOR.execute(call::run);
        return null;
    }

    private final class Call {
        final Method method;
        final Map<String, Object> query = new LinkedHashMap<>();
        final Map<String, Object> body = new LinkedHashMap<>();
        Object bodyObject;
        RpcService.Callback<Object> callback;
        Type resultType;
        ThreadType threadType = ThreadType.MAIN;

        @SuppressWarnings("unchecked")
        Call(Method method, Object[] args) {
            this.method = method;
            Type[] types = method.getGenericParameterTypes();
            Annotation[][] annotations = method.getParameterAnnotations();
            resultType = method.getGenericReturnType();
            for (int i = 0; i < args.length; i++) {
                Object arg = args[i];
                if (arg instanceof RpcService.Callback) {
                    callback = (RpcService.Callback<Object>) arg;
                    resultType = callbackType(types[i], arg.getClass());
                }
                for (Annotation annotation : annotations[i]) {
                    if (annotation instanceof QueryParameter) {
                        put(query, ((QueryParameter) annotation).value(), arg);
                    } else if (annotation instanceof BodyParameter) {
                        putBody(((BodyParameter) annotation).value(), arg);
                    } else if (annotation instanceof Named) {
                        putBody(((Named) annotation).value(), arg);
                    } else if (annotation instanceof TargetThread) {
                        threadType = ((TargetThread) annotation).value();
                    }
                }
            }
        }

        private void putBody(String name, Object value) {
            if (name.isEmpty() && value != null && !(value instanceof Map)) {
                bodyObject = value;
            } else {
                put(body, name, value);
            }
        }

        @SuppressWarnings("unchecked")
        private void put(Map<String, Object> map, String name, Object value) {
            if (name.isEmpty() && value instanceof Map) {
                for (Map.Entry<Object, Object> entry : ((Map<Object, Object>) value).entrySet()) {
                    map.put(String.valueOf(entry.getKey()), entry.getValue());
                }
            } else if (!name.isEmpty()) {
                map.put(name, value);
            }
        }

        void run() {
            Object result;
            try {
                result = execute();
            } catch (final IOException e) {
                deliver(() -> callback.onFailure(e));
                return;
            } catch (final RuntimeException e) {
                deliver(() -> callback.onFailure(new IOException(e)));
                return;
            }
            final Object value = result;
            deliver(() -> callback.onSuccess(value));
        }

        private void deliver(Runnable runnable) {
            if (threadType == ThreadType.MAIN) {
                new Handler(Looper.getMainLooper()).post(runnable);
            } else {
                runnable.run();
            }
        }

        Object execute() throws IOException {
            HttpRpcClient.Builder builder = client.newBuilder();
            for (Interception interception : new Interception[]{serviceClass.getAnnotation(Interception.class),
                    method.getAnnotation(Interception.class)}) {
                if (interception != null) {
                    for (Class<? extends RpcInterceptor> type : interception.value()) {
                        builder.addInterceptor(newInstance(type, null));
                    }
                }
            }
            HttpRpcClient callClient = builder.build();
            HttpRpcRequest request = newRequest();
            Retry retry = annotation(Retry.class);
            int attempts = 1 + (retry == null ? 0 : Math.max(0, retry.value()));
            for (int attempt = 1; ; attempt++) {
                try {
                    HttpRpcResponse response = callClient.newRpc(request).execute();
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.getStatus() + " " + response.getReason() + " " + request.getUrl());
                    }
                    return parse(response);
                } catch (IOException e) {
                    if (attempt >= attempts) {
                        throw e;
                    }
                }
            }
        }

        private Object parse(HttpRpcResponse response) throws IOException {
            if (resultType == void.class || resultType == Void.class) {
                return null;
            }
            Deserialization deserialization = annotation(Deserialization.class);
            Parser2<?> parser = deserialization == null ? new GsonDeserializer<>(resultType)
                    : newInstance(deserialization.value(), resultType);
            try (InputStream in = response.getEntity().getContent()) {
                return parser.parse(in);
            }
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private HttpRpcRequest newRequest() throws IOException {
            HttpMethod httpMethod = method.isAnnotationPresent(Get.class) ? HttpMethod.GET
                    : method.isAnnotationPresent(Post.class) || method.isAnnotationPresent(ContentType.class)
                    || !body.isEmpty() || bodyObject != null
                    ? HttpMethod.POST : HttpMethod.GET;
            Map<String, Object> queryParams = new LinkedHashMap<>(query);
            HttpBody entity = null;
            if (httpMethod == HttpMethod.GET) {
                queryParams.putAll(body);
            } else {
                Object content = bodyObject != null ? bodyObject : body;
                Serialization serialization = annotation(Serialization.class);
                ContentType contentType = annotation(ContentType.class);
                String mime = contentType == null ? "" : contentType.value();
                byte[] bytes;
                if (serialization != null) {
                    Serializer serializer = newInstance(serialization.value(), null);
                    try (InputStream in = serializer.serialize(content)) {
                        bytes = in.readAllBytes();
                    }
                    mime = contentTypeOf(serializer, mime);
                } else if (bodyObject != null) {
                    bytes = new GsonSerializer<>().serialize(bodyObject).readAllBytes();
                    mime = MimeType.JSON.toString();
                } else {
                    bytes = encode(body).getBytes(StandardCharsets.UTF_8);
                    mime = MimeType.FORM.toString();
                }
                entity = HttpBody.create(mime.isEmpty() ? MimeType.OCTET_STREAM : MimeType.parse(mime), bytes);
            }
            String url = join(join(baseUrl, pathOf(serviceClass.getAnnotation(Path.class))),
                    pathOf(method.getAnnotation(Path.class)));
            String encoded = encode(queryParams);
            if (!encoded.isEmpty()) {
                url += (url.contains("?") ? (url.endsWith("?") || url.endsWith("&") ? "" : "&") : "?") + encoded;
            }
            return new HttpRpcRequest.Builder().setUrl(url).setMethod(httpMethod, entity).build();
        }

        private <A extends Annotation> A annotation(Class<A> type) {
            A annotation = method.getAnnotation(type);
            return annotation != null ? annotation : serviceClass.getAnnotation(type);
        }
    }

    private static String contentTypeOf(Object serializer, String fallback) {
        try {
            Object type = serializer.getClass().getMethod("getContentType").invoke(serializer);
            return type == null ? fallback : type.toString();
        } catch (ReflectiveOperationException e) {
            return fallback;
        }
    }

    private static String pathOf(Path path) {
        return path == null ? "" : path.value();
    }

    private static String join(String base, String path) {
        if (path.isEmpty()) {
            return base;
        }
        if (base.endsWith("/") && path.startsWith("/")) {
            return base + path.substring(1);
        }
        return base.endsWith("/") || path.startsWith("/") ? base + path : base + "/" + path;
    }

    private static String encode(Map<String, Object> params) {
        StringBuilder out = new StringBuilder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            if (param.getValue() == null) {
                continue;
            }
            if (out.length() > 0) {
                out.append('&');
            }
            out.append(URLEncoder.encode(param.getKey(), StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(String.valueOf(param.getValue()), StandardCharsets.UTF_8));
        }
        return out.toString();
    }

    /** An instance by its (Type) constructor when it has one and a type is given, else its no-arg one. */
    static <T> T newInstance(Class<? extends T> type, Type argument) {
        try {
            if (argument != null) {
                try {
                    return type.getConstructor(Type.class).newInstance(argument);
                } catch (NoSuchMethodException e) {
                    // no typed constructor
                }
            }
            java.lang.reflect.Constructor<? extends T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + type.getName(), e);
        }
    }

    /** The T of RpcService.Callback<T> as the parameter declares it, else as the callback's class does. */
    static Type callbackType(Type declared, Class<?> runtime) {
        Type type = callbackArgument(declared, new HashMap<>());
        if (type == null || !isConcrete(type)) {
            Type fromClass = callbackArgument(runtime, new HashMap<>());
            if (fromClass != null && isConcrete(fromClass)) {
                type = fromClass;
            }
        }
        return type == null || !isConcrete(type) ? Object.class : type;
    }

    private static Type callbackArgument(Type type, Map<TypeVariable<?>, Type> bindings) {
        Class<?> raw;
        Map<TypeVariable<?>, Type> own = new HashMap<>();
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            raw = (Class<?>) parameterized.getRawType();
            TypeVariable<?>[] variables = raw.getTypeParameters();
            Type[] arguments = parameterized.getActualTypeArguments();
            for (int i = 0; i < variables.length; i++) {
                own.put(variables[i], substitute(arguments[i], bindings));
            }
        } else if (type instanceof Class) {
            raw = (Class<?>) type;
        } else {
            return null;
        }
        if (raw == RpcService.Callback.class) {
            return own.get(raw.getTypeParameters()[0]);
        }
        for (Type parent : raw.getGenericInterfaces()) {
            Type found = callbackArgument(parent, own);
            if (found != null) {
                return found;
            }
        }
        return raw.getGenericSuperclass() == null ? null : callbackArgument(raw.getGenericSuperclass(), own);
    }

    private static Type substitute(Type type, Map<TypeVariable<?>, Type> bindings) {
        if (type instanceof TypeVariable && bindings.containsKey(type)) {
            return bindings.get(type);
        }
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            Type[] arguments = parameterized.getActualTypeArguments().clone();
            for (int i = 0; i < arguments.length; i++) {
                arguments[i] = substitute(arguments[i], bindings);
            }
            if (!isConcrete(arguments)) {
                return type;
            }
            return TypeToken.getParameterized(parameterized.getRawType(), arguments).getType();
        }
        return type;
    }

    private static boolean isConcrete(Type... types) {
        for (Type type : types) {
            if (type instanceof TypeVariable) {
                return false;
            }
            if (type instanceof ParameterizedType && !isConcrete(((ParameterizedType) type).getActualTypeArguments())) {
                return false;
            }
            if (type instanceof GenericArrayType && !isConcrete(((GenericArrayType) type).getGenericComponentType())) {
                return false;
            }
        }
        return true;
    }
}
