/*
 * Handles two kinds of callback for the live chat screen. One is a picked image Uri, which must be
 * an image of at most 20 MB and is then shown in a captioned preview dialog. The other is an
 * activity result whose data goes to the activity's story reply handling. It also sizes the top
 * bar and input bar from window insets, which needs the activity's binding to be set first.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.bumptech.glide.Glide;
import com.drabelix.app.LiveChatActivity;
import com.drabelix.app.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * The same class is both a result callback and an insets listener; kind only changes what
 * onActivityResult expects, 0 meaning a Uri and anything else an ActivityResult.
 */
public final class ChatImageHandler implements ActivityResultCallback, OnApplyWindowInsetsListener {
   public final int kind;
   public final LiveChatActivity activity;

   public ChatImageHandler(LiveChatActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onActivityResult(Object result) {
      switch(this.kind) {
         case 0:
            Uri uri = (Uri)result;
            // A null Uri ends the call without any message.
            if (uri != null) {
               LiveChatActivity activity = this.activity;
               String type = activity.getContentResolver().getType(uri);
               // An unknown type becomes empty, so it fails the image check below and the toast is
               // shown.
               if (type == null) {
                  type = "";
               }

               if (!type.startsWith("image/")) {
                  Toast.makeText(activity, "File harus berupa gambar", Toast.LENGTH_SHORT).show();
                  return;
               }

               // Size of the source in bytes, -1 when it cannot be read
               long size = -1L;
               // If the descriptor cannot be opened or its length read, the exception lands in the
               // outer catch and size stays -1.
               try {
                  AssetFileDescriptor descriptor = activity.getContentResolver().openAssetFileDescriptor(uri, "r");
                  if (descriptor != null) {
                     long length;
                     try {
                        length = descriptor.getLength();
                     } catch (Throwable failure) {
                        // Closes the descriptor while keeping the original failure, then rethrows
                        // it to the outer catch.
                        kotlin.io.CloseableKt.closeFinally(descriptor, failure);
                        throw failure;
                     }
                     descriptor.close();
                     size = length;
                  }
               } catch (Exception e) {
                  // the size stays unknown
               }

               // 20 MB
               if (size > 20971520L) {
                  Toast.makeText(activity, "Ukuran foto sumber maksimal 20 MB", Toast.LENGTH_SHORT).show();
                  return;
               } else {
                  // Reached when size is at most 20,971,520 bytes (20 × 1024 × 1024) or still -1,
                  // so a source whose length is unknown is accepted.
                  View view = activity.getLayoutInflater().inflate(R.layout.dialog_chat_image_preview, null);
                  ImageView preview = (ImageView)view.findViewById(R.id.imagePreview);
                  EditText caption = (EditText)view.findViewById(R.id.editCaption);
                  // Caps the caption at 1500 characters.
                  caption.setFilters((InputFilter[]) new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(1500)});
                  ((com.bumptech.glide.RequestBuilder)Glide.with(preview).load(uri).centerCrop()).into(preview);
                  Dialog dialog = new Dialog(activity);
                  dialog.setContentView(view);
                  dialog.setCanceledOnTouchOutside(true);
                  Window window = dialog.getWindow();
                  if (window != null) {
                     // Color 0 is fully transparent, so only the inflated layout's own background
                     // is visible.
                     window.setBackgroundDrawable(new ColorDrawable(0));
                  }

                  window = dialog.getWindow();
                  if (window != null) {
                     // 16 is SOFT_INPUT_ADJUST_RESIZE, so the dialog resizes when the keyboard
                     // opens instead of being covered.
                     window.setSoftInputMode(16);
                  }

                  dialog.setOnShowListener(new CaptionDialogShowListener(dialog, view, activity, uri, caption));
                  dialog.show();
                  return;
               }
            }
            break;
         default:
            // Other kinds must receive an ActivityResult; -1 is RESULT_OK, and a result without
            // data is ignored.
            androidx.activity.result.ActivityResult envelope = (androidx.activity.result.ActivityResult)result;
            if (envelope.getResultCode() == -1) {
               Intent data = envelope.getData();
               if (data != null) {
                  this.activity.handleStoryReplyIntent(data);
               }
            }
      }

   }

   /**
    * Inset type 7 combines status, navigation and caption bars and 8 is the keyboard. Example: a
    * 60 px top inset makes the top bar dpToPx(76) + 60 tall, with 60 px top padding and zero
    * bottom padding.
    */
   @Override
   public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      WindowInsetsCompat impl = insets;
      Insets bars = impl.getInsets(7);
      int top = bars.top;
      Insets ime = impl.getInsets(8);
      boolean imeVisible = impl.isVisible(8);
      LiveChatActivity activity = this.activity;
      ActivityLiveChatBinding binding = activity.binding;
      // Each step re-reads activity.binding and throws if it is still null, so insets must not be
      // applied before the binding is set.
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      } else {
         ViewGroup.LayoutParams layoutParams = binding.topBar.getLayoutParams();
         layoutParams.height = activity.dpToPx(76) + top;
         binding = activity.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         } else {
            binding.topBar.setLayoutParams(layoutParams);
            binding = activity.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            } else {
               View topBar = binding.topBar;
               int paddingLeft = topBar.getPaddingLeft();
               ActivityLiveChatBinding current = activity.binding;
               if (current != null) {
                  topBar.setPadding(paddingLeft, top, current.topBar.getPaddingRight(), 0);
                  current = activity.binding;
                  if (current == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  } else {
                     ViewGroup.LayoutParams inputParams = current.inputBar.getLayoutParams();
                     // The cast requires the input bar to sit in a ConstraintLayout.
                     ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) inputParams;
                     // With the keyboard open the margin is its bottom inset, for example 900 px,
                     // otherwise the bottom bar inset such as 48 px, keeping the input bar above
                     // whichever is showing.
                     params.bottomMargin = imeVisible ? ime.bottom : bars.bottom;
                     binding = activity.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     } else {
                        binding.inputBar.setLayoutParams(params);
                        // Returns the insets unconsumed, so child views still receive them.
                        return insets;
                     }
                  }
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
            }
         }
      }
   }
}
