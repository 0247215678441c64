/*
 * Abstract subclass of BaseInitActivity that adds no members of its own.
 */
package cn.telnofen.im.section.base;

public abstract class BaseLoginActivity extends BaseInitActivity {

}
