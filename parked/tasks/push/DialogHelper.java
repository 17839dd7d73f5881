/*
 * Bundles several unrelated helpers into one class whose two fields, target and style, mean
 * different things depending on which constructor filled them and which method is called. onClick
 * casts target to BottomSheetBehavior; transform casts it to Bitmap.CompressFormat and uses style
 * as quality; getDeviceProvisioned casts it to Context and uses style as a cached setting;
 * createDialog casts it to DialogParams and uses style as the theme. A caller must pair a
 * constructor with the matching method, since any other pairing fails with a ClassCastException.
 * getInstance keeps one shared instance in the static field for the provisioning check.
 */
package tasks.push;

import resource.HeldResource;

import bytes.ByteArrayResource;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import dialog.AppDialog;
import dialog.CheckboxClickHandler;
import dialog.ChoiceItemAdapter;
import dialog.DialogController;
import dialog.DialogParams;
import dialog.ItemClickHandler;
import dialog.MultiChoiceAdapter;

import java.io.ByteArrayOutputStream;

public final class DialogHelper implements transform.ResourceTransformer, accessibility.ViewCommand {
    public static DialogHelper instance = null;
    /**
     * Holds whatever object the active use needs: a behavior, a compress format, a Context,
     * DialogParams or an Entry array.
     */
    public Object target;
    /**
     * Int partner of target: a behavior argument, a compression quality, a cached provisioning
     * flag or a theme resource id; 0 also marks the provisioning flag as not yet read.
     */
    public int style;

    public DialogHelper(int style, Object target) {
        this.target = target;
        this.style = style;
    }
    /**
     * Creates the shared instance only on the first call and stores the application context rather
     * than the given one; later calls ignore their argument.
     */
    public static DialogHelper getInstance(Context context) {
        if (instance == null) {
            DialogHelper dialogHelper = new DialogHelper();
            dialogHelper.style = 0;
            dialogHelper.target = context.getApplicationContext();
            instance = dialogHelper;
        }
        return instance;
    }
    @Override
    public boolean onClick(View view) {
        ((BottomSheetBehavior) this.target).A(this.style);
        // Passes style to the behavior's A method and reports the click as handled.
        return true;
    }
    @Override
    public HeldResource transform(HeldResource resource, options.TransformOptions options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress((Bitmap.CompressFormat) this.target, this.style, byteArrayOutputStream);
        // The bitmap is written in the format held in target at quality style; the source resource
        // is recycled only after its pixels are in the byte stream.
        resource.recycle();
        return new ByteArrayResource(byteArrayOutputStream.toByteArray());
    }
    public int getDeviceProvisioned() {
        int provisioned = this.style;
        // A nonzero value is cached and returned without another settings lookup; a 0 result or a
        // failed read leaves style at 0, so the next call queries again.
        if (provisioned != 0) {
            return provisioned;
        }
        try {
            this.style = Settings.Global.getInt(((Context) this.target).getContentResolver(), "device_provisioned", 0);
        } catch (Exception unused) {
        }
        return this.style;
    }
    public AppDialog createDialog() {
        DialogParams params = (DialogParams) this.target;
        Context context = params.context;
        int themeResId = this.style;
        // The cast needs params.context to be a ContextThemeWrapper; the Context constructor hands
        // DialogParams such a wrapper.
        ContextThemeWrapper contextThemeWrapper = (ContextThemeWrapper) context;
        AppDialog dialog = new AppDialog(contextThemeWrapper, themeResId);
        View view = params.customTitleView;
        DialogController controller = dialog.controller;
        // A custom title view replaces both title and icon, which are ignored whenever it is set.
        if (view != null) {
            controller.customTitleView = view;
        } else {
            CharSequence title = params.title;
            if (title != null) {
                controller.title = title;
                TextView textView = controller.titleView;
                // Title, icon and message views may not exist yet, so each value is stored on the
                // controller and pushed into a view only if that view is already there.
                if (textView != null) {
                    textView.setText(title);
                }
            }
            Drawable drawable = params.icon;
            if (drawable != null) {
                controller.icon = drawable;
                controller.iconId = 0;
                ImageView imageView = controller.iconView;
                if (imageView != null) {
                    // 0 is View.VISIBLE, so the icon shows even if its view was hidden.
                    imageView.setVisibility(0);
                    controller.iconView.setImageDrawable(drawable);
                }
            }
        }
        CharSequence message = params.message;
        if (message != null) {
            controller.message = message;
            TextView messageView = controller.messageView;
            if (messageView != null) {
                messageView.setText(message);
            }
        }
        CharSequence positiveText = params.positiveButtonText;
        if (positiveText != null) {
            // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE; each button is
            // added only when its text is set.
            controller.setButton(-1, positiveText, params.positiveButtonListener);
        }
        CharSequence negativeText = params.negativeButtonText;
        if (negativeText != null) {
            controller.setButton(-2, negativeText, params.negativeButtonListener);
        }
        // A list is built only when there are items or an adapter; multi-choice always wraps items
        // and ignores any custom adapter, otherwise a custom adapter wins over items.
        if (params.items != null || params.adapter != null) {
            int listLayout = controller.listLayout;
            AlertController$RecycleListView listView = (AlertController$RecycleListView) params.inflater.inflate(listLayout, (ViewGroup) null);
            ListAdapter listAdapter;
            Context paramsContext = params.context;
            if (params.isMultiChoice) {
                CharSequence[] items = params.items;
                int multiChoiceLayout = controller.multiChoiceItemLayout;
                ContextThemeWrapper themedContext = (ContextThemeWrapper) paramsContext;
                listAdapter = new MultiChoiceAdapter(params, themedContext, multiChoiceLayout, items, listView);
            } else {
                // Picks the single-choice row layout when isSingleChoice is set and the plain row
                // otherwise; the layout is used only when no custom adapter is supplied.
                int itemLayout = true != params.isSingleChoice ? controller.listItemLayout : controller.singleChoiceItemLayout;
                ListAdapter customAdapter = params.adapter;
                if (customAdapter != null) {
                    listAdapter = customAdapter;
                } else {
                    CharSequence[] items = params.items;
                    listAdapter = new ChoiceItemAdapter(paramsContext, itemLayout, android.R.id.text1, items);
                }
            }
            controller.adapter = listAdapter;
            controller.checkedItem = params.checkedItem;
            // A plain click listener takes precedence over a checkbox listener, so only one of
            // them is wired.
            if (params.onClickListener != null) {
                listView.setOnItemClickListener(new ItemClickHandler(params, controller));
            } else if (params.onCheckboxClickListener != null) {
                listView.setOnItemClickListener(new CheckboxClickHandler(params, listView, controller));
            }
            // 1 and 2 are ListView single and multiple choice modes; isSingleChoice is tested
            // first here, while isMultiChoice is tested first when choosing the adapter.
            if (params.isSingleChoice) {
                listView.setChoiceMode(1);
            } else if (params.isMultiChoice) {
                listView.setChoiceMode(2);
            }
            controller.listView = listView;
        }
        View customView = params.view;
        if (customView != null) {
            controller.view = customView;
            controller.viewLayoutResId = 0;
            controller.viewSpacingSpecified = false;
        }
        dialog.setCancelable(params.cancelable);
        // Touch-outside cancel is turned on only for cancelable dialogs; a non-cancelable one
        // keeps the dialog's default.
        if (params.cancelable) {
            dialog.setCanceledOnTouchOutside(true);
        }
        // Cancel and dismiss listeners are explicitly set to null, replacing any listener already
        // on the dialog.
        dialog.setOnCancelListener((DialogInterface.OnCancelListener) null);
        dialog.setOnDismissListener((DialogInterface.OnDismissListener) null);
        DialogInterface.OnKeyListener onKeyListener = params.onKeyListener;
        if (onKeyListener != null) {
            dialog.setOnKeyListener(onKeyListener);
        }
        return dialog;
    }

    public DialogHelper(Context context) {
        // Resolves the theme from 0 and stores it as style, then resolves again from that result
        // for the wrapper handed to DialogParams.
        int theme = AppDialog.resolveDialogTheme(context, 0);
        this.target = new DialogParams(new ContextThemeWrapper(context, AppDialog.resolveDialogTheme(context, theme)));
        this.style = theme;
    }

    public DialogHelper(int style, model.Entry[] entries) {
        this.style = style;
        this.target = entries;
    }

    /**
     * Leaves target null and style 0; getInstance fills both right after construction.
     */
    public DialogHelper() {
    }
}
