/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served by Maven
 * Central). Registers RemoteConfigComponent with the real FirebaseApp (firebase-common), named in
 * the manifest's ComponentDiscoveryService meta-data, so FirebaseApp.get(RemoteConfigComponent.class)
 * answers as the app asks it.
 */
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;

import java.util.Collections;
import java.util.List;

public class RemoteConfigRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        // Needs only Context, whereas Firebase's own registrar also depends on FirebaseApp and
        // Firebase Installations.
        return Collections.singletonList(Component.builder(RemoteConfigComponent.class)
                .add(Dependency.required(Context.class))
                .factory(container -> new RemoteConfigComponent(container.get(Context.class)))
                .build());
    }
}
