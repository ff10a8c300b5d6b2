/*
 * Initializes the Audience Network SDK entirely through reflection, so there is no compile-time
 * dependency on it. If AudienceNetworkAds exists and reports it is not initialized, the code
 * optionally turns on debug settings, builds init settings with a proxied InitListener that logs
 * results, and starts initialization. If any step of that path fails, it falls back to a static
 * initialize(Context). Afterwards, when a child-directed setting exists, it passes that flag to
 * AdSettings.
 */
package com.socdm.adgeneration.mediation;

import android.content.Context;

import com.socdm.d.adgeneration.ADGSettings;
import com.socdm.d.adgeneration.utils.LogUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

class FacebookSdkInitializer {

    @SuppressWarnings("unchecked")
    static void initializeAudienceNetwork(Context context, boolean debug)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        Class adsClass;
        // A missing class only logs a warning and leaves adsClass null, which skips initialization
        // but still lets the child-directed step below run.
        try {
            adsClass = Class.forName("com.facebook.ads.AudienceNetworkAds");
        } catch (ClassNotFoundException e) {
            LogUtils.w("Failed to initialize the audience network. If the version is lower than 5.3, please upgrade it.");
            adsClass = null;
        }

        if (adsClass != null) {
            Method method;
            try {
                method = adsClass.getMethod("isInitialized", Context.class);
                // When the SDK already reports itself initialized, the whole init path is skipped,
                // so repeated calls do not call initialize again.
                boolean isInitialized = (boolean) method.invoke(null, context);
                if (!isInitialized) {
                    if (debug) {
                        Class<?> adSettingsClass = Class.forName("com.facebook.ads.AdSettings");
                        method = adSettingsClass.getMethod("turnOnSDKDebugger", Context.class);
                        method.invoke(null, context);
                        method = adSettingsClass.getMethod("setDebugBuild", boolean.class);
                        method.invoke(null, true);
                    }

                    Class<?> handlerClass = Class.forName("com.facebook.ads.AudienceNetworkAds$InitListener");
                    // InitListener is an SDK interface, so a dynamic proxy implements it and sends
                    // every callback to FacebookInitHandler.
                    Object handlerProxy = Proxy.newProxyInstance(
                            handlerClass.getClassLoader(),
                            new Class[]{handlerClass},
                            new FacebookInitHandler());
                    // Each step of the buildInitSettings, withInitListener, initialize chain is
                    // looked up on the runtime class of the object returned before it.
                    method = adsClass.getMethod("buildInitSettings", Context.class);
                    Object settings = method.invoke(null, context);
                    method = settings.getClass().getMethod("withInitListener", handlerClass);
                    settings = method.invoke(settings, handlerProxy);
                    method = settings.getClass().getMethod("initialize");
                    method.invoke(settings);
                }

            } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException ignored) {
                // fall back to the plain initialize(Context) call
                try {
                    // Errors in this fallback are printed, not rethrown, and the method goes on to
                    // the child-directed step.
                    method = adsClass.getMethod("initialize", Context.class);
                    method.invoke(null, context);
                } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs whether or not initialization happened; unlike the steps above, a missing
        // AdSettings class or method here propagates to the caller.
        if (ADGSettings.isSetChildDirected()) {
            Class adSettingsClass = Class.forName("com.facebook.ads.AdSettings");
            try {
                Method method = adSettingsClass.getMethod("setMixedAudience", boolean.class);
                method.invoke(null, ADGSettings.isChildDirectedEnabled());
                method = adSettingsClass.getMethod("isMixedAudience");
                Object result = method.invoke(null);
                LogUtils.d("AdSettings.isMixedAudience = " + result);
            } catch (NoSuchMethodException e) {
                Method method = adSettingsClass.getMethod("setIsChildDirected", boolean.class);
                method.invoke(null, ADGSettings.isChildDirectedEnabled());
                method = adSettingsClass.getMethod("isChildDirected");
                Object result = method.invoke(null);
                LogUtils.d("AdSettings.isChildDirected() = " + result);
            }
        }
    }

    /**
     * Logs every InitListener callback by name and, for onInitialized, reads each argument's
     * getMessage reflectively and logs it; it returns null for every call.
     */
    private static class FacebookInitHandler implements InvocationHandler {
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            try {
                String methodName = method.getName();
                LogUtils.d(String.format("%s called.", methodName));
                if (methodName.equals("onInitialized")) {
                    for (Object arg : args) {
                        Class<?> resultClass = Class.forName("com.facebook.ads.AudienceNetworkAds$InitResult");
                        method = resultClass.getMethod("getMessage");
                        String message = (String) method.invoke(arg);
                        LogUtils.d(message);
                    }
                }
            } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
