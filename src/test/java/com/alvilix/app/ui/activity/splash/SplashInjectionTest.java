package com.alvilix.app.ui.activity.splash;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alvilix.app.application.CSpeakerApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.LoginApi;
import unnamed.SplashModel;
import unnamed.SplashPresenter;

/** The application from the manifest builds the AppComponent and the splash screen gets its presenter from it. */
@RunWith(RobolectricTestRunner.class)
public class SplashInjectionTest {

    @Test
    public void splashPresenterIsInjectedFromTheApplicationGraph() {
        CSpeakerApplication app = (CSpeakerApplication) RuntimeEnvironment.getApplication();
        assertNotNull("application not injected", app.authHandler);

        SplashV2Activity activity = Robolectric.buildActivity(SplashV2Activity.class).create().get();
        SplashPresenter presenter = activity.presenter;
        assertNotNull(presenter);
        assertSame(activity, presenter.splashActivity);
        assertTrue(presenter.model instanceof SplashModel);
        SplashModel model = (SplashModel) presenter.model;
        assertTrue(model.loginApi instanceof LoginApi);
        assertNotNull(model.callStore);
        // The application-wide user service is one instance, shared with the screen's model.
        assertSame(app.authHandler, model.userStore);
    }
}
