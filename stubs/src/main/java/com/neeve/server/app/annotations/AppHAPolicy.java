// Stand-in for the platform's com.neeve.server.app.annotations.AppHAPolicy: the HA policy of an app.
package com.neeve.server.app.annotations;

import com.neeve.aep.AepEngine;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AppHAPolicy {
    AepEngine.HAPolicy value();
}
