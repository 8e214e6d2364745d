package app.network;

import app.model.Laundry;
import app.model.Region;

import com.google.gson.Gson;

import h.c0;
import h.y;

import j.c_2;
import j.d0;
import j.e0;
import j.e_2;
import j.g_2;
import j.i_2;
import j.k0.d_2;
import j.k0.o;
import j.v;
import j.z;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Callers get a proxy for this interface built by Factory.createService.
 */
public interface LaundryApi {

    static final Factory factory = Factory.INSTANCE;

    @d_2("Areas")
    j.d_2<List<Region>> getAreas();

    @d_2("{id}/DryClean")
    j.d_2<List<Laundry>> getLaundriesByArea(@o("id") int id);

    static final class Factory {

        public static final Factory INSTANCE;

        static {
            INSTANCE = new Factory();
        }

        public final LaundryApi createService() {
            z platform = z.c;
            List converterFactories = new ArrayList<>();
            ArrayList callAdapterFactories = new ArrayList<>();
            Gson gson = new Gson();
            converterFactories.add(Objects.requireNonNull(new j.j0.a.a(gson), "factory == null"));
            Objects.requireNonNull("http://laundry-api.example/api/", "baseUrl == null");
            y.a urlBuilder = new y.a();
            urlBuilder.a(null, "http://laundry-api.example/api/");
            y baseUrl = urlBuilder.a();
            Objects.requireNonNull(baseUrl, "baseUrl == null");
            List<String> pathSegments = baseUrl.f;
            // A base URL ending in '/' leaves an empty last path segment. Any other base URL is
            // rejected here.
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            if (baseUrl == null) {
                throw new IllegalStateException("Base URL required.");
            }
            c0 client = new c0();
            Executor callbackExecutor = platform.a();
            ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
            if (platform == null) {
                throw new NullPointerException();
            }
            // Caller-supplied adapter factories (none here) come first. The platform defaults
            // follow, with an extra one ahead of the default when platform.a is set.
            i_2 defaultAdapterFactory = new i_2(callbackExecutor);
            adapterFactories.addAll(platform.a
                    ? Arrays.asList(new e_2.a[]{g_2.a, defaultAdapterFactory})
                    : Collections.singletonList(defaultAdapterFactory));
            ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
            // The order is fixed: the built-in converter first, then the Gson one added above,
            // then the optional platform one. The list capacity counts exactly these.
            allConverterFactories.add(new c_2());
            allConverterFactories.addAll(converterFactories);
            allConverterFactories.addAll(platform.a ? Collections.singletonList(v.a) : Collections.emptyList());
            e0 retrofit = new e0(client, baseUrl, Collections.unmodifiableList(allConverterFactories),
                    Collections.unmodifiableList(adapterFactories), callbackExecutor, false);
            // Proxy.newProxyInstance accepts only interfaces.
            if (!LaundryApi.class.isInterface()) {
                throw new IllegalArgumentException("API declarations must be interfaces.");
            }
            // reject generic service interfaces, including inherited ones
            ArrayDeque<Class<?>> deque = new ArrayDeque<>(1);
            deque.add(LaundryApi.class);
            // Walks the interface and all of its super-interfaces breadth-first, failing on the
            // first one that declares type parameters.
            while (!deque.isEmpty()) {
                Class<?> type = deque.removeFirst();
                if (type.getTypeParameters().length != 0) {
                    StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                    builder.append(type.getName());
                    if (type != LaundryApi.class) {
                        builder.append(" which is an interface of ");
                        builder.append(LaundryApi.class.getName());
                    }
                    throw new IllegalArgumentException(builder.toString());
                }
                Collections.addAll(deque, type.getInterfaces());
            }
            if (retrofit.f) {
                z currentPlatform = z.c;
                for (Method method : LaundryApi.class.getDeclaredMethods()) {
                    // Static methods are always skipped. Default methods are skipped only when
                    // platform.a is set.
                    if (!(currentPlatform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                        retrofit.a(method);
                    }
                }
            }
            // Every call on the returned object goes to the d0 handler built with this retrofit
            // instance.
            Object service = Proxy.newProxyInstance(LaundryApi.class.getClassLoader(),
                    new Class[]{LaundryApi.class}, new d0(retrofit, LaundryApi.class));
            return (LaundryApi) service;
        }
    }
}
