/*
 * Installs a LayoutInflater.Factory2 on each activity so that the standard widgets named in
 * createWrappedView are inflated as subclasses that load their images through
 * PackageImageRecover.loadDrawable. ActivityPreCreateCallbacks calls installFactory before the
 * activity inflates its content. For each view tag it is asked about, the factory gets a view from
 * the AppCompat delegate or from its cloned inflater, then passes that view's simple class name,
 * or the raw tag, to createWrappedView. The chosen wrapper is built again from the same context
 * and attributes, and its init reads android-namespace image attributes and routes them through
 * ForeAndBackDrawableDelegate or CompoundDrawableDelegate, as do later setBackgroundResource and
 * int compound-drawable calls. installFactory must run before inflation, because it sets the clone
 * that createViewByName uses.
 */
package com.beltevik.lib.images

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import java.lang.reflect.Method

class PackageImageLayoutInflaterWrapper {

    companion object {
        /**
         * The prefixes have two roles: createViewByName prepends them, in this order, to tags
         * without a dot until one resolves, and matchesAnyPrefix compares fully qualified names
         * against prefix plus simple name. The AppCompat and ConstraintLayout entries are read
         * from the linked classes, which gives androidx.appcompat.widget. and
         * androidx.constraintlayout.widget. for the imported androidx types.
         */
        val viewPackagePrefixes = arrayOf(
            "android.view.",
            "android.widget.",
            AppCompatImageView::class.java.getPackage().name + ".",
            "android.webkit.",
            "android.app.",
            ConstraintLayout::class.java.getPackage().name + "."
        )

        @JvmStatic
        val lock = Object()

        @JvmStatic
        var instance: PackageImageLayoutInflaterWrapper? = null


        @JvmStatic
        fun getAttributeResource(name:String, attrs:AttributeSet?):Int{
            if(attrs == null) return 0
            return attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android",name,0)
        }
    }

    /**
     * One instance serves one inflater. Both onCreateView overloads follow the same chain: the
     * AppCompat delegate first, then createViewByName on the clone, then createWrappedView keyed
     * by the produced view's simple class name. A null result lets LayoutInflater, or a factory
     * merged behind this one, create the view instead.
     */
    class LayoutInflaterFactory: LayoutInflater.Factory2 {
        /**
         * Set by installFactory only when the context is an AppCompatActivity, and it then holds
         * that activity's AppCompatDelegate. The delegate maps plain tags such as TextView to
         * AppCompat classes. When this is null the chain skips it.
         */
        var delegateFactory: LayoutInflater.Factory2? = null
        /**
         * Clone of the target inflater, made at the end of installFactory. Until then it is null,
         * and createViewByName returns null because the failing call sits inside its try.
         */
        var clonedInflater: LayoutInflater? = null

        companion object{
            /**
             * True only when name equals some prefix followed directly by paramString. For
             * example, "android.widget.TextView" with "TextView" matches through the second
             * prefix, while "com.example.TextView" does not.
             */
            fun matchesAnyPrefix(name: String, paramString: String): Boolean {
                for (prefix in viewPackagePrefixes) {
                    if (name == (prefix + paramString))return true;
                }
                return false
            }

            @JvmStatic
            fun createWrappedView(context: Context, attrs: AttributeSet?, viewName:String?):View?{
                if (viewName == null) return null

                if (viewName.equals("View")){
                    Log.i("LayoutInflaterWrapper","create ViewWrapper")
                    return ViewWrapper(context, attrs)
                }

                // Platform and AppCompat names map to the same wrapper because the AppCompat
                // delegate turns a tag like ImageView into AppCompatImageView, and callers pass
                // that class's simple name. The text, edit, check box and radio rules below work
                // the same way.
                if (viewName.equals("ImageView") || viewName.equals("AppCompatImageView") || matchesAnyPrefix(viewName, "ImageView")|| matchesAnyPrefix(viewName, "AppCompatImageView")){
                    Log.i("LayoutInflaterWrapper","create ImageViewWrapper")
                    return ImageViewWrapper(context, attrs)
                }

                if (viewName.equals("TextView") || viewName.equals("AppCompatTextView") || matchesAnyPrefix(viewName,"TextView")|| matchesAnyPrefix(viewName,"AppCompatTextView")){
                    Log.i("LayoutInflaterWrapper","create TextViewWrapper")
                    return TextViewWrapper(context, attrs)
                }

                if (viewName.equals("EditText") || viewName.equals("AppCompatEditText") || matchesAnyPrefix(viewName,"EditText")|| matchesAnyPrefix(viewName,"AppCompatEditText")){
                    Log.i("LayoutInflaterWrapper","create EditTextWrapper")
                    return EditTextWrapper(context, attrs)
                }

                //CheckBox
                if (viewName.equals("CheckBox") || viewName.equals("AppCompatCheckBox") || matchesAnyPrefix(viewName,"CheckBox")|| matchesAnyPrefix(viewName,"AppCompatCheckBox")){
                    Log.i("LayoutInflaterWrapper","create CheckBoxWrapper")
                    return CheckBoxWrapper(context, attrs)
                }

                //RadioButton
                if (viewName.equals("RadioButton") || viewName.equals("AppCompatRadioButton") || matchesAnyPrefix(viewName,"RadioButton")|| matchesAnyPrefix(viewName,"AppCompatRadioButton")){
                    Log.i("LayoutInflaterWrapper","create RadioButtonWrapper")
                    return RadioButtonWrapper(context, attrs)
                }

                //ConstraintLayout
                if (viewName.equals("ConstraintLayout") || matchesAnyPrefix(viewName,("ConstraintLayout"))){
                    // Reached for ConstraintLayout by simple name, or by its fully qualified
                    // androidx name through the last prefix. The layout rules below have no
                    // AppCompat variant.
                    Log.i("LayoutInflaterWrapper","create ConstraintLayoutWrapper")
                    return ConstraintLayoutWrapper(context, attrs)
                }

                //FrameLayout
                if (viewName.equals("FrameLayout") || matchesAnyPrefix(viewName,"FrameLayout")){
                    Log.i("LayoutInflaterWrapper","create FrameLayoutWrapper")
                    return FrameLayoutWrapper(context, attrs)
                }

                //RelativeLayout
                if (viewName.equals("RelativeLayout") || matchesAnyPrefix(viewName,"RelativeLayout")){
                    Log.i("LayoutInflaterWrapper","create RelativeLayoutWrapper")
                    return RelativeLayoutWrapper(context, attrs)
                }

                //LinearLayout
                if (viewName.equals("LinearLayout") || matchesAnyPrefix(viewName,"LinearLayout")){
                    Log.i("LayoutInflaterWrapper","create LinearLayoutWrapper")
                    return LinearLayoutWrapper(context, attrs)
                }

                //ProgressBar
                if (viewName.equals("ProgressBar") || matchesAnyPrefix(viewName,"ProgressBar")){
                    Log.i("LayoutInflaterWrapper","create ProgressBarWrapper")
                    return ProgressBarWrapper(context, attrs)
                }

                // Compares against the fully qualified name of NImageViewWrapper's superclass, as
                // Class.name gives it, while the rules above compare simple names.
                if (viewName.equals(NImageViewWrapper::class.java.superclass.name)){
                    Log.i("LayoutInflaterWrapper","create NImageViewWrapper")
                    return NImageViewWrapper(context,attrs)
                }


                Log.i("LayoutInflaterWrapper","created view = $viewName")

                // Null tells the caller to keep the view it already built, or, if it has none,
                // leaves creation to LayoutInflater.
                return null

            }
        }

        /**
         * A tag without a dot is tried against each prefix in order, and the first class the clone
         * can instantiate wins: for "Button", "android.view.Button" fails and
         * "android.widget.Button" succeeds. A tag with a dot is used as it is. Every failure,
         * including a missing clone, is swallowed and gives null. LayoutInflater.createView builds
         * the view by reflection without consulting factories, so this call does not re-enter
         * onCreateView.
         */
        fun createViewByName(name: String, attrs: AttributeSet?):View?{
            var view:View? = null
            if (-1 == name.indexOf('.')) {
                for (prefix in viewPackagePrefixes) {
                    try {
                        view = clonedInflater!!.createView(name, prefix, attrs)
                    } catch (exception: Exception) {
                    }

                    if (view != null) break
                }
            } else {
                try {
                    view = clonedInflater!!.createView(name, null, attrs)
                } catch (localException2: Exception) {
                }
            }
            return view
        }

        /**
         * Makes this factory take part in inflation for the inflater of context, then records the
         * AppCompat delegate and clones the inflater. The public setter is tried first, and only
         * when no Factory2 is present. LayoutInflater.setFactory2 throws once any factory has been
         * set, and the catch turns that into isSet = false.
         */
        fun installFactory(context: Context) {

            val inflater: LayoutInflater = LayoutInflater.from(context)
            var isSet = false
            try {
                if (inflater.getFactory2() == null) {
                    inflater.factory2 = this
                    isSet = true
                }
            } catch (e:Exception){
                isSet = false
            }


            // Reflection runs only when the public setter did not install this factory and
            // skinFactoryClass is null. When a skin class is present, nothing is installed on this
            // path, and only the registration in onActivityCreated connects this code to
            // inflation.
            if(!isSet && SkinInflaterFactoryWrapper.skinFactoryClass == null){
                // Up to API 28, clearing the private mFactorySet flag lets the public setFactory2
                // run again. That setter then wraps any existing factory together with this one
                // and consults this one first.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {

                    try {
                        // Reset mFactorySet so that a factory can be set again
                        val mFactorySet = LayoutInflater::class.java!!.getDeclaredField("mFactorySet")
                        mFactorySet.setAccessible(true)
                        mFactorySet.set(inflater, false)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    inflater.factory2 = this
                } else {
                    // From API 29 on, the two factory fields are written directly instead of going
                    // through the setter.
                    try {
                        val mFactory2 = LayoutInflater::class.java.getDeclaredField("mFactory2")
                        val mFactory = LayoutInflater::class.java.getDeclaredField("mFactory")
                        mFactory2.setAccessible(true)
                        mFactory.setAccessible(true)

                        val f1 = mFactory.get(inflater)
                        val f2 = mFactory2.get(inflater)

                        // With no existing factory, this instance becomes both Factory and
                        // Factory2. Otherwise the platform's private FactoryMerger is built the
                        // way setFactory2 builds it, with this factory in front and the previous
                        // pair (f1, f2) behind it, so an earlier factory still handles the tags
                        // this one returns null for.
                        if (f1 == null) {
                            mFactory2.set(inflater, this)
                            mFactory.set(inflater, this)
                        } else {

                            val factoryMerger = Class.forName("android.view.LayoutInflater\$FactoryMerger")
                            val constructor = factoryMerger.getDeclaredConstructor(
                                LayoutInflater.Factory::class.java,
                                LayoutInflater.Factory2::class.java,
                                LayoutInflater.Factory::class.java,
                                LayoutInflater.Factory2::class.java
                            )
                            constructor.setAccessible(true)
                            val factory = constructor.newInstance(this, this, f1, f2)
                            mFactory2.set(inflater, factory)
                            mFactory.set(inflater, factory)
                        }
                    } catch (e: Exception) {
                        try {
                            // Used when the merger cannot be built: both fields are overwritten
                            // with this factory, and the inflater no longer consults any earlier
                            // factory. The AppCompat delegate is still reached through
                            // delegateFactory.
                            val mFactory2 = LayoutInflater::class.java.getDeclaredField("mFactory2")
                            val mFactory = LayoutInflater::class.java.getDeclaredField("mFactory")
                            mFactory2.setAccessible(true)
                            mFactory.setAccessible(true)

                            mFactory2.set(inflater, this)
                            mFactory.set(inflater, this)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }


            // Runs whether or not installation succeeded. AppCompatActivity's delegate implements
            // Factory2, so tags pass through AppCompat's view mapping before they are wrapped.
            if (context is AppCompatActivity) {
                this.delegateFactory = (context as AppCompatActivity?)!!.getDelegate() as LayoutInflater.Factory2
            }

            // Set last; createViewByName instantiates views through this clone of the same
            // inflater and context.
            this.clonedInflater = inflater.cloneInContext(inflater.context);
        }

        /**
         * Parent-aware entry point. For a TextView tag in an AppCompatActivity, the delegate
         * returns an AppCompatTextView, its simple name selects TextViewWrapper, and that new
         * wrapper is returned in place of the delegate's view. For a tag such as com.example.Chart
         * with no delegate result, createViewByName instantiates it, the name "Chart" matches no
         * rule, and that instance is returned unchanged.
         */
        override fun onCreateView(param1: View?, paramString: String, context: Context, paramAttributeSet: AttributeSet): View? {
            var view:View? = null
            if(delegateFactory != null){
                view = delegateFactory!!.onCreateView(param1, paramString, context, paramAttributeSet);
            }

            if(view == null){
                view = createViewByName(paramString!!, paramAttributeSet);
            }


            var created:View? = null
            if (view != null || paramString != null) {
                created = createWrappedView(context,paramAttributeSet,if(view!=null)view::class.java.simpleName else paramString)
                if (created == null) {
                    created = view
                }
            }
            return created;
        }

        /**
         * Same chain as the parent-aware overload, without a parent. It serves callers that go
         * through the plain Factory interface.
         */
        override fun onCreateView(param1: String, context: Context, paramAttributeSet: AttributeSet): View? {
            var view:View? = null
            if(delegateFactory != null){
                view = delegateFactory!!.onCreateView(param1,context,paramAttributeSet);
            }

            if(view == null){
                view = createViewByName(param1!!,paramAttributeSet)
            }

            var created:View? = null
            if (view != null || param1 != null) {
                created = createWrappedView(context,paramAttributeSet,if(view!=null)view::class.java.simpleName else param1)
                if (created == null) {
                    created = view
                }
            }
            return created;
        }

    }

    /**
     * Puts a factory in place before an activity inflates its content. From API 29,
     * onActivityPreCreated fires before Activity.onCreate and does the install. On older releases
     * that callback is not dispatched, so onActivityCreated installs instead, which happens while
     * the activity's onCreate calls its super, so layouts set after that call still pass through
     * the factory.
     */
    class ActivityPreCreateCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
            super<Application.ActivityLifecycleCallbacks>.onActivityPreCreated(activity, savedInstanceState)
            preCreateViews(activity);
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // When skinFactoryClass is present, a new factory is wrapped in ViewWrapperCallback
            // and offered to that class's registerViewWrapperCallback on every API level.
            // installFactory is not called on this factory here, so within this method its
            // delegateFactory and clonedInflater are null.
            val skinViewInflaterClass = SkinInflaterFactoryWrapper.skinFactoryClass
            if(skinViewInflaterClass != null){
                val factory = LayoutInflaterFactory()
                val callback = ViewWrapperCallback(factory)

                try {
                    // The target object is read from its static INSTANCE field. The method is
                    // found by name alone, taking the first public method with that name whatever
                    // its parameters, so a different signature fails only at invoke. Every
                    // failure, including a missing method, is swallowed, and the Boolean result is
                    // discarded.
                    val instance = skinViewInflaterClass.getField("INSTANCE").get(null)
                    var registerViewWrapperCallback:Method? = null

                    for (method in skinViewInflaterClass.methods){
                        if(method.name == "registerViewWrapperCallback"){
                            registerViewWrapperCallback = method
                            break
                        }
                    }

                    if(registerViewWrapperCallback == null) throw RuntimeException("not found registerViewWrapperCallback")

                    registerViewWrapperCallback.invoke(instance,activity,callback) as Boolean
                } catch (t:Throwable){
                }
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                Log.e("LayoutInflaterWrapper","not found SkinLayoutInflaterFactory, Pre-creation is not being called. recover not working");
            }
            // Before API 29 the factory is installed here, after the registration attempt. On
            // later releases onActivityPreCreated has already installed it.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                preCreateViews(activity)
            }
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

        companion object {
            /**
             * Installs two independent factories, each with its own delegate and clone: one on the
             * activity's inflater, and one on the inflater that LayoutInflater.from returns for
             * the decor view's context. If both contexts give the same inflater, the second
             * install finds a Factory2 already set and goes through installFactory's reflective
             * paths, which merge it in front of the first. The log line is written on both API
             * paths.
             */
            fun preCreateViews(activity: Activity) {
                LayoutInflaterFactory().installFactory(activity)
                Log.i("LayoutInflaterWrapper","onActivityPreCreated")
                if (activity.window != null) LayoutInflaterFactory().installFactory(activity.window.decorView.context)

            }
        }
    }

    /**
     * Replacement for plain View. The platform constructor has already applied android:background
     * before init runs, so init replaces that drawable with the one from PackageImageRecover and
     * handles android:foreground the same way.
     */
    open class ViewWrapper : View {
        /**
         * Assigned in init, which each constructor calls after super returns. An override invoked
         * from inside the super constructor would find this property uninitialized.
         */
        private lateinit var mForeAndBackDrawableDelegate:ForeAndBackDrawableDelegate
        private lateinit var mContext:Context

        constructor(context: Context): super(context){
            init(context,null)
        }
        constructor(context: Context, attrs: AttributeSet?) : super(context,attrs){
            init(context,attrs)
        }
        constructor(context: Context, attrs: AttributeSet?, defStyle: Int):super(context,attrs,defStyle){
            init(context,attrs)
        }
        constructor(context: Context, attrs: AttributeSet?, defStyleAttr:Int, defStyleRes:Int):super(context,attrs,defStyleAttr,defStyleRes){
            init(context,attrs)
        }

        private fun init(context: Context, attrs: AttributeSet?) {
            mContext = context
            mForeAndBackDrawableDelegate = ForeAndBackDrawableDelegate(this)
            // With no attributes there is nothing to read, but the delegate has already been
            // created, so setBackgroundResource still works on views built in code.
            if (attrs == null) return

            mForeAndBackDrawableDelegate.loadFromAttributes(attrs)
        }

        /**
         * The id never reaches View's own lookup. PackageImageRecover resolves it, and the padding
         * the view had before the call is restored unless it was all zero.
         */
        override fun setBackgroundResource(resId: Int) {
            mForeAndBackDrawableDelegate.applyBackgroundResource(resId)
        }
    }

    /**
     * ImageView replacement whose android:src, background, foreground and later setImageResource
     * calls all load through PackageImageRecover.
     */
    open class ImageViewWrapper:AppCompatImageView {

        private lateinit var mForeAndBackDrawableDelegate:ForeAndBackDrawableDelegate
        private lateinit var mContext:Context

        private fun init(context: Context, attrs: AttributeSet?) {
            mContext = context
            mForeAndBackDrawableDelegate = ForeAndBackDrawableDelegate(this)
            if(attrs == null) return

            // The platform constructor already set an image from the same attribute. Loading it
            // again through setImageResource replaces it with the PackageImageRecover drawable.
            val srcResId = getAttributeResource("src",attrs)
            if(srcResId != 0) setImageResource(srcResId)

            mForeAndBackDrawableDelegate.loadFromAttributes(attrs)
        }


        constructor(context: Context):super(context){
            init(context,null)
        }
        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
            init(context,attrs)
        }
        constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):super(context, attrs, defStyleAttr){
            init(context,attrs)
        }

        /**
         * PackageImageRecover returns the drawable, and setImageDrawable applies it, so
         * ImageView's own resource lookup is bypassed.
         */
        override fun setImageResource(resId: Int) {
            setImageDrawable(PackageImageRecover.getInstance().loadDrawable(resId,mContext,0))
        }

        override fun setImageDrawable(drawable: Drawable?) {
            super.setImageDrawable(drawable)

        }

        override fun setBackgroundResource(resId: Int) {
            mForeAndBackDrawableDelegate.applyBackgroundResource(resId)
        }
    }

    /**
     * TextView replacement that also handles compound drawables: at inflation the drawableLeft,
     * Top, Right, Bottom, Start and End attributes and their Compat forms, and afterwards the
     * int-id compound setters, all load through CompoundDrawableDelegate.
     */
    open class TextViewWrapper : AppCompatTextView {
        private lateinit var mContext: Context

        private lateinit var mForeAndBackDrawableDelegate:ForeAndBackDrawableDelegate
        private lateinit var mCompoundDrawableDelegate:CompoundDrawableDelegate

        constructor(context: Context): super(context){
            init(context,null)
        }
        constructor(context: Context, attrs: AttributeSet?) : super(context,attrs){
            init(context,attrs)
        }
        constructor(context: Context, attrs: AttributeSet?, defStyle: Int):super(context,attrs,defStyle){
            init(context,attrs)
        }

        /**
         * There is no early return here, unlike the layout wrappers. With null attrs,
         * getAttributeResource and getCompatAttributeResource return 0 for every name, so both
         * loaders apply nothing.
         */
        private fun init(context: Context, attrs: AttributeSet?) {
            mContext = context
            mForeAndBackDrawableDelegate = ForeAndBackDrawableDelegate(this)
            mForeAndBackDrawableDelegate.loadFromAttributes(attrs)

            mCompoundDrawableDelegate = CompoundDrawableDelegate(mContext,this)
            mCompoundDrawableDelegate.loadFromAttributes(attrs)
        }

        override fun setBackgroundResource(resId: Int) {
            mForeAndBackDrawableDelegate.applyBackgroundResource(resId)
        }

        /**
         * Only the int-id overloads are rerouted. The Drawable overloads, which
         * CompoundDrawableDelegate itself calls, are not overridden, so the delegate's call does
         * not come back here.
         */
        override fun setCompoundDrawablesRelativeWithIntrinsicBounds(
            start: Int,
            top: Int,
            end: Int,
            bottom: Int
        ) {
            mCompoundDrawableDelegate.setRelativeIntrinsicDrawables(start, top, end, bottom)
        }

        override fun setCompoundDrawablesWithIntrinsicBounds(
            left: Int,
            top: Int,
            right: Int,
            bottom: Int
        ) {
            mCompoundDrawableDelegate.setIntrinsicDrawables(left, top, right, bottom)
        }
    }


    /**
     * Same structure and attribute handling as TextViewWrapper, built on AppCompatEditText.
     */
    open class EditTextWrapper : AppCompatEditText {

        private lateinit var mContext: Context

        private lateinit var mForeAndBackDrawableDelegate:ForeAndBackDrawableDelegate
        private lateinit var mCompoundDrawableDelegate:CompoundDrawableDelegate

        constructor(context: Context): super(context){
            init(context,null)
        }
        constructor(context: Context, attrs: AttributeSet?) : super(context,attrs){
            init(context,attrs)
        }
        constructor(context: Context, attrs: AttributeSet?, defStyle: Int):super(context,attrs,defStyle){
            init(context,attrs)
        }

        private fun init(context: Context, attrs: AttributeSet?) {
            mContext = context
            mForeAndBackDrawableDelegate = ForeAndBackDrawableDelegate(this)
            mForeAndBackDrawableDelegate.loadFromAttributes(attrs)

            mCompoundDrawableDelegate = CompoundDrawableDelegate(mContext,this)
            mCompoundDrawableDelegate.loadFromAttributes(attrs)
        }

        override fun setBackgroundResource(resId: Int) {
            mForeAndBackDrawableDelegate.applyBackgroundResource(resId)
        }

        override fun setCompoundDrawablesRelativeWithIntrinsicBounds(
            start: Int,
            top: Int,
            end: Int,
            bottom: Int
        ) {
            mCompoundDrawableDelegate.setRelativeIntrinsicDrawables(start, top, end, bottom)
        }

        override fun setCompoundDrawablesWithIntrinsicBounds(
            left: Int,
            top: Int,
            right: Int,
            bottom: Int
        ) {
            mCompoundDrawableDelegate.setIntrinsicDrawables(left, top, right, bottom)
        }
    }


    /**
     * Container wrapper that reroutes only background and foreground. Its children are separate
     * tags and pass through the factory on their own.
     */
    open class ConstraintLayoutWrapper : ConstraintLayout {
        private lateinit var mContext: Context
        private lateinit var mForeAndBackDrawableDelegate: ForeAndBackDrawableDelegate

        constructor(context: Context): super(context){
            init(context,null)
        }
        constructor(context: Context, attrs: AttributeSet?) : super(context,attrs){
            init(context,attrs)
        }
        constructor(context: Context, attrs: AttributeSet?, defStyle: Int):super(context,attrs,defStyle){
            init(context,attrs)
        }
        constructor(context: Context, attrs: AttributeSet?, defStyleAttr:Int, defStyleRes:Int):super(context,attrs,defStyleAttr,defStyleRes){
            init(context,attrs)
        }

        private fun init(context: Context, attrs: AttributeSet?) {
            mContext = context
            mForeAndBackDrawableDelegate = ForeAndBackDrawableDelegate(this)

            if (attrs == null) return
            mForeAndBackDrawableDelegate.loadFromAttributes(attrs)
        }

        override fun setBackgroundResource(resId: Int) {
            mForeAndBackDrawableDelegate.applyBackgroundResource(resId)
        }

    }


    /**
     * Same background and foreground handling as ConstraintLayoutWrapper, on a FrameLayout base.
     */
    open class FrameLayoutWrapper : FrameLayout {

        private lateinit var mContext: Context
        private lateinit var mForeAndBackDrawableDelegate: ForeAndBackDrawableDelegate

        constructor(context: Context): super(context){
            init(context,null)
        }
        constructor(context: Context, attrs: AttributeSet?) : super(context,attrs){
            init(context,attrs)
        }
        constructor(context: Context, attrs: AttributeSet?, defStyle: Int):super(context,attrs,defStyle){
            init(context,attrs)
        }
        constructor(context: Context, attrs: AttributeSet?, defStyleAttr:Int, defStyleRes:Int):super(context,attrs,defStyleAttr,defStyleRes){
            init(context,attrs)
        }

        private fun init(context: Context, attrs: AttributeSet?) {
            mContext = context
            mForeAndBackDrawableDelegate = ForeAndBackDrawableDelegate(this)

            if (attrs == null) return
            mForeAndBackDrawableDelegate.loadFromAttributes(attrs)
        }

        override fun setBackgroundResource(resId: Int) {
            mForeAndBackDrawableDelegate.applyBackgroundResource(resId)
        }
    }


    /**
     * Same background and foreground handling as ConstraintLayoutWrapper, on a RelativeLayout
     * base.
     */
    open class RelativeLayoutWrapper : RelativeLayout {

        private lateinit var mContext: Context
        private lateinit var mForeAndBackDrawableDelegate: ForeAndBackDrawableDelegate

        constructor(context: Context): super(context){
            init(context,null)
        }
        constructor(context: Context, attrs: AttributeSet?) : super(context,attrs){
            init(context,attrs)
        }
        constructor(context: Context, attrs: AttributeSet?, defStyle: Int):super(context,attrs,defStyle){
            init(context,attrs)
        }
        constructor(context: Context, attrs: AttributeSet?, defStyleAttr:Int, defStyleRes:Int):super(context,attrs,defStyleAttr,defStyleRes){
            init(context,attrs)
        }

        private fun init(context: Context, attrs: AttributeSet?) {
            mContext = context
            mForeAndBackDrawableDelegate = ForeAndBackDrawableDelegate(this)

            if (attrs == null) return
            mForeAndBackDrawableDelegate.loadFromAttributes(attrs)
        }

        override fun setBackgroundResource(resId: Int) {
            mForeAndBackDrawableDelegate.applyBackgroundResource(resId)
        }
    }


    /**
     * Same background and foreground handling as ConstraintLayoutWrapper, on a LinearLayout base.
     */
    open class LinearLayoutWrapper : LinearLayout {

        private lateinit var mContext:Context
        private lateinit var mForeAndBackDrawableDelegate: ForeAndBackDrawableDelegate

        constructor(context: Context): super(context){
            init(context,null)
        }
        constructor(context: Context, attrs: AttributeSet?) : super(context,attrs){
            init(context,attrs)
        }
        constructor(context: Context, attrs: AttributeSet?, defStyle: Int):super(context,attrs,defStyle){
            init(context,attrs)
        }
        constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int):super(context,attrs,defStyle,defStyleRes){
            init(context,attrs)
        }

        private fun init(context: Context, attrs: AttributeSet?) {
            mContext = context
            mForeAndBackDrawableDelegate = ForeAndBackDrawableDelegate(this)

            if (attrs == null) return

            mForeAndBackDrawableDelegate.loadFromAttributes(attrs)
        }

        override fun setBackgroundResource(resId: Int) {
            mForeAndBackDrawableDelegate.applyBackgroundResource(resId)
        }
    }

    /**
     * Reads background, foreground and compound-drawable attributes at inflation. Like
     * TextViewWrapper, it calls both loaders even when attrs is null and relies on their 0
     * results.
     */
    open class CheckBoxWrapper : AppCompatCheckBox {
        private lateinit var mContext: Context
        private lateinit var mForeAndBackDrawableDelegate: ForeAndBackDrawableDelegate
        private lateinit var mCompoundDrawableDelegate:CompoundDrawableDelegate

        constructor(context: Context): super(context){
            init(context,null)
        }
        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
            init(context,attrs)
        }
        constructor(context: Context, attrs: AttributeSet?, defStyle: Int):super(context, attrs, defStyle){
            init(context,attrs)
        }

        private fun init(context: Context, attrs: AttributeSet?) {
            mContext = context
            mForeAndBackDrawableDelegate = ForeAndBackDrawableDelegate(this)
            mForeAndBackDrawableDelegate.loadFromAttributes(attrs)

            mCompoundDrawableDelegate = CompoundDrawableDelegate(mContext,this)
            mCompoundDrawableDelegate.loadFromAttributes(attrs)
        }

        override fun setCompoundDrawablesRelativeWithIntrinsicBounds(
            start: Int,
            top: Int,
            end: Int,
            bottom: Int
        ) {
            mCompoundDrawableDelegate.setRelativeIntrinsicDrawables(start, top, end, bottom)
        }

        override fun setCompoundDrawablesWithIntrinsicBounds(
            left: Int,
            top: Int,
            right: Int,
            bottom: Int
        ) {
            mCompoundDrawableDelegate.setIntrinsicDrawables(left, top, right, bottom)
        }

    }

    /**
     * Only background and foreground go through PackageImageRecover in this wrapper.
     */
    open class RadioButtonWrapper:AppCompatRadioButton{

        private lateinit var mContext: Context
        private lateinit var mForeAndBackDrawableDelegate: ForeAndBackDrawableDelegate

        constructor(context: Context): super(context){
            init(context,null)
        }
        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
            init(context,attrs)
        }
        constructor(context: Context, attrs: AttributeSet?, defStyle: Int):super(context, attrs, defStyle){
            init(context,attrs)
        }

        private fun init(context: Context, attrs: AttributeSet?) {
            mContext = context
            mForeAndBackDrawableDelegate = ForeAndBackDrawableDelegate(this)
            if(attrs == null) return
            mForeAndBackDrawableDelegate.loadFromAttributes(attrs)
        }

        override fun setBackgroundResource(resId: Int) {
            mForeAndBackDrawableDelegate.applyBackgroundResource(resId)
        }
    }

    /**
     * Reroutes only android:indeterminateDrawable. The ProgressBar constructor has already set it
     * from the same attribute, and the assignment in init replaces it.
     */
    open class ProgressBarWrapper:ProgressBar{
        private lateinit var mContext: Context

        constructor(context: Context): super(context){
            init(context,null)
        }
        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
            init(context,attrs)
        }
        constructor(context: Context, attrs: AttributeSet?, defStyle: Int):super(context, attrs, defStyle){
            init(context,attrs)
        }
        constructor(context: Context, attrs: AttributeSet?, defStyleAttr:Int, defStyleRes:Int):super(context, attrs, defStyleAttr, defStyleRes){
            init(context,attrs)
        }

        private fun init(context: Context, attrs: AttributeSet?) {
            mContext = context
            if(attrs == null) return

            val drawableId = getAttributeResource("indeterminateDrawable",attrs)
            if(drawableId != 0) indeterminateDrawable = PackageImageRecover.getInstance().loadDrawable(drawableId,mContext,0)
        }

    }

    /**
     * Loads compound drawables for a TextView or subclass by resource id through
     * PackageImageRecover and applies them with their intrinsic bounds.
     */
    class CompoundDrawableDelegate(val context: Context, val view:TextView){


        /**
         * Each zero id becomes null, which clears that side, and all four drawables are loaded
         * before the single setter call. Start and end follow layout direction. Passing (icon, 0,
         * 0, 0) shows icon at start and removes any top, end or bottom drawable.
         */
        fun setRelativeIntrinsicDrawables(start:Int, top:Int, end:Int, bottom:Int){
            val c = context
            val s = if(start!=0) PackageImageRecover.getInstance().loadDrawable(start,c,0) else null
            val t = if(top!=0) PackageImageRecover.getInstance().loadDrawable(top,c,0) else null
            val e = if(end!=0) PackageImageRecover.getInstance().loadDrawable(end,c,0) else null
            val b = if(bottom!=0) PackageImageRecover.getInstance().loadDrawable(bottom,c,0) else null

            view.setCompoundDrawablesRelativeWithIntrinsicBounds(s,t,e,b)
        }

        /**
         * Absolute counterpart: left and right stay fixed whatever the layout direction, and zero
         * ids clear their side in the same way.
         */
        fun setIntrinsicDrawables(left:Int,top:Int,right:Int,bottom:Int){
            val c = context
            val s = if(left!=0) PackageImageRecover.getInstance().loadDrawable(left,c,0) else null
            val t = if(top!=0) PackageImageRecover.getInstance().loadDrawable(top,c,0) else null
            val e = if(right!=0) PackageImageRecover.getInstance().loadDrawable(right,c,0) else null
            val b = if(bottom!=0) PackageImageRecover.getInstance().loadDrawable(bottom,c,0) else null

            view.setCompoundDrawablesWithIntrinsicBounds(s,t,e,b)
        }

        /**
         * The "...Compat" names are read only when the plain attribute is absent, and they are
         * matched by name in any namespace. If any side is set, the absolute setter runs first;
         * if start or end is set, the relative setter then runs with the same top and bottom.
         */
        fun loadFromAttributes(attrs: AttributeSet?) {
            var left = getAttributeResource("drawableLeft",attrs)
            var top = getAttributeResource("drawableTop",attrs)
            var right = getAttributeResource("drawableRight",attrs)
            var bottom = getAttributeResource("drawableBottom",attrs)

            var start = getAttributeResource("drawableStart",attrs)
            var end = getAttributeResource("drawableEnd",attrs)

            if(left==0) left = getCompatAttributeResource("drawableLeftCompat",attrs)
            if(top==0) top = getCompatAttributeResource("drawableTopCompat",attrs)
            if(right==0) right = getCompatAttributeResource("drawableRightCompat",attrs)
            if(bottom==0) bottom = getCompatAttributeResource("drawableBottomCompat",attrs)
            if(start==0) start = getCompatAttributeResource("drawableStartCompat",attrs)
            if(end==0) end = getCompatAttributeResource("drawableEndCompat",attrs)

            // Tracing two cases: drawableStart alone gives left, top, right and bottom of 0, so
            // the absolute call is skipped and the relative call gets (start, 0, 0, 0).
            // drawableTop plus drawableEnd runs the absolute call with (0, top, 0, 0) and then the
            // relative call with (0, top, end, 0).
            if(!(left==0 && top==0 && right==0 && bottom==0)){
                setIntrinsicDrawables(left,top,right,bottom)
            }

            if(!(start==0 && end==0)){

                setRelativeIntrinsicDrawables(start,top,end,bottom)

            }

        }

        /**
         * Scans the attributes in order and returns the resource value of the first one whose name
         * equals name. No match or null attrs gives 0.
         */
        private fun getCompatAttributeResource(name:String, attrs: AttributeSet?):Int{
            if(attrs == null) return 0
            for(i in 0 until attrs.attributeCount){
                if(attrs.getAttributeName(i) == name) return attrs.getAttributeResourceValue(i,0)
            }
            return 0
        }
    }

    /**
     * Shared by the wrappers to load background and foreground through PackageImageRecover while
     * keeping the view's existing padding.
     */
    class ForeAndBackDrawableDelegate(val view:View) {
        /**
         * Restores a captured padding unless all four sides are zero, because setting a background
         * can replace the view's padding with the drawable's own. With captured padding (8, 0, 8,
         * 0) and a nine-patch padded 4 on each side, the view ends at 8, 0, 8, 0 again. With
         * captured (0, 0, 0, 0), the drawable's 4s stay.
         */
        fun applyPadding(rect:Rect){
            if(!(rect.left==0 && rect.top==0 && rect.right==0 && rect.bottom==0)){
                view.setPadding(rect.left,rect.top,rect.right,rect.bottom);
            }
        }

        /**
         * Applies background first, then foreground, and each captures padding just before its own
         * set. A null attrs makes both ids 0, so nothing changes.
         */
        fun loadFromAttributes(attrs: AttributeSet?) {
            val bgResId = getAttributeResource("background",attrs)
            if(bgResId!=0) applyBackgroundResource(bgResId)

            val frResId = getAttributeResource("foreground",attrs)
            if(frResId != 0){
                val drawable = PackageImageRecover.getInstance().loadDrawable(frResId,view.context,0)
                val padding = Rect(view.paddingLeft,view.paddingTop,view.paddingRight,view.paddingBottom)
                view.foreground = drawable
                applyPadding(padding)
            }
        }

        /**
         * Used at inflation and by the wrappers' setBackgroundResource overrides. Padding is read
         * just before the swap, so whatever padding the view has at that moment, including padding
         * an earlier background set, is what gets restored.
         */
        fun applyBackgroundResource(resId: Int){
            val drawable = PackageImageRecover.getInstance().loadDrawable(resId,view.context,0)
            val padding = Rect(view.paddingLeft,view.paddingTop,view.paddingRight,view.paddingBottom)
            view.background = drawable
            applyPadding(padding)
        }
    }
}
