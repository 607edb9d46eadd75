// Stand-in for the platform's com.neeve.adm.runtime.annotations.AdmGenerated: marks generated types.
package com.neeve.adm.runtime.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AdmGenerated {
    String encoding() default "";
    String compatLevel();
    String admVersion();
    String date();
    String buildInfo();
}
