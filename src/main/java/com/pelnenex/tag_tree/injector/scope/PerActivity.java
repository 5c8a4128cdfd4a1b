package com.pelnenex.tag_tree.injector.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * 自定义注解PerActivity
 * 方法使用@PerActivity修饰
 * 那么该方法归属于PerActivity(生命周期长度与Activity一致)
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
