package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * 标识类的作用域
 */
@Scope
@Documented
@Retention(value= RetentionPolicy.RUNTIME)
public @interface CustomScope {}
