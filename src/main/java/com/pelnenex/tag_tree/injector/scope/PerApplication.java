package com.pelnenex.tag_tree.injector.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * 自定义注解PerApplication
 * 方法使用@PerApplication修饰
 * 那么该方法归属于PerApplication(生命周期长度与Application一致)
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerApplication {
}
