/*
 * Shows one list of chat messages in either a compact search-row layout or a gallery-card layout,
 * chosen for the whole list by the mode string. update() swaps in the mode, the sender label and a
 * fresh copy of the messages, then refreshes everything. Binding fills text, a formatted time and
 * a Glide image load, and attaches a ChatItemClickListener that carries the adapter, the item and
 * a per-layout flag. Recycling clears pending image loads.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.drabelix.app.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/** RecyclerView adapter for both chat search rows and gallery cards. */
public final class ChatResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private static final int VIEW_TYPE_SEARCH = 1;
  private static final int VIEW_TYPE_GALLERY = 2;

  /**
   * Backing list, owned by the adapter and replaced wholesale by update(); positions index
   * straight into it.
   */
  public final ArrayList<ChatMessage> items = new ArrayList<>();

  public final ChatActionDispatcher primaryListener;
  public final ChatActionDispatcher secondaryListener;

  public String mode = "search";
  /**
   * Label shown for operator messages; update() falls back to the same default when the given name
   * trims to blank.
   */
  public String senderName = "PLAYKING88";

  public ChatResultAdapter(
      ChatActionDispatcher primaryListener,
      ChatActionDispatcher secondaryListener) {
    this.primaryListener = primaryListener;
    this.secondaryListener = secondaryListener;
    // Stable ids may only be switched on while no observer is registered.
    if (hasObservers()) {
      ErrorUtils.fail("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
      throw null;
    }
    setHasStableIds(true);
  }

  @Override
  public int getItemViewType(int position) {
    // Position is ignored: every row gets the same view type, so changing mode without a full
    // refresh would mix layouts.
    return mode.equals("gallery") ? VIEW_TYPE_GALLERY : VIEW_TYPE_SEARCH;
  }

  @Override
  public long getItemId(int position) {
    ChatMessage item = items.get(position);
    // Mixing the mode into the key gives one message different ids per layout, e.g. id "42" yields
    // the hash of "42search" or "42gallery".
    String rawKey = item.id + mode;
    return rawKey.hashCode();
  }

  public void update(String mode, List<ChatMessage> newItems, String senderName) {
    this.mode = mode;
    String trimmedSenderName = StringUtils.trim(senderName).toString();
    this.senderName = StringUtils.isBlank(trimmedSenderName) ? "PLAYKING88" : trimmedSenderName;
    items.clear();
    items.addAll(newItems);
    // A full refresh is needed because both the items and possibly the view type of every row
    // change together.
    notifyDataSetChanged();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());

    if (viewType == VIEW_TYPE_GALLERY) {
      return new GalleryViewHolder(Objects.requireNonNull(
          inflater.inflate(R.layout.item_chat_gallery, parent, false)));
    }

    return new SearchResultViewHolder(Objects.requireNonNull(
        inflater.inflate(R.layout.item_chat_search_result, parent, false)));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ChatMessage item = items.get(position);

    if (holder instanceof SearchResultViewHolder) {
      SearchResultViewHolder searchHolder = (SearchResultViewHolder) holder;
      bindSearchHolder(searchHolder, item);
      return;
    }

    if (holder instanceof GalleryViewHolder) {
      GalleryViewHolder galleryHolder = (GalleryViewHolder) holder;
      bindGalleryHolder(galleryHolder, item);
    }
  }

  @Override
  public void onViewRecycled(RecyclerView.ViewHolder holder) {
    if (holder instanceof SearchResultViewHolder) {
      ImageView image = ((SearchResultViewHolder) holder).imageView;
      // Cancels any pending or finished load so a reused holder does not show an image from its
      // previous message.
      Glide.with(image).clear(image);
      return;
    }

    if (holder instanceof GalleryViewHolder) {
      ImageView image = ((GalleryViewHolder) holder).imageView;
      Glide.with(image).clear(image);
    }
  }

  private void bindSearchHolder(SearchResultViewHolder holder, ChatMessage item) {
    boolean fromOperator = item.isFromOperator();
    String senderLabel = fromOperator ? senderName : "ANDA";
    // Broadcast wins over photo: a broadcast photo is titled as a broadcast.
    String itemTitle = item.broadcast ? "BROADCAST ADMIN" : item.isPhoto() ? "FOTO LIVE CHAT" : "PESAN LIVE CHAT";
    // A photo with no caption shows a placeholder instead of running the text through TextStyler.
    CharSequence renderedText = item.isPhoto() && StringUtils.isBlank(item.text)
      ? "📷 Foto"
      : TextStyler.render(item);

    holder.senderView.setText(senderLabel);
    holder.timeView.setText(formatTime(item.timestamp));
    holder.titleView.setText(itemTitle);
    holder.messageView.setText(renderedText);

    if (item.isPhoto() && !StringUtils.isBlank(item.imageUrl)) {
      holder.imageContainer.setVisibility(View.VISIBLE);
      Glide.with(holder.imageView)
        .load(item.imageUrl)
        .into(holder.imageView);
    } else {
      // Both hiding the container and dropping the drawable are needed, since recycled holders
      // keep the last image set on them.
      holder.imageContainer.setVisibility(View.GONE);
      holder.imageView.setImageDrawable(null);
    }

    holder.itemView.setOnClickListener(new ChatItemClickListener(this, item, 1));
  }

  private void bindGalleryHolder(GalleryViewHolder holder, ChatMessage item) {
    Glide.with(holder.imageView)
      .load(item.imageUrl)
      .into(holder.imageView);

    // Blank captions are replaced by a fixed fallback text.
    String caption = StringUtils.isBlank(item.text) ? "Foto tanpa keterangan" : item.text;
    holder.captionView.setText(caption);
    boolean fromOperator = item.isFromOperator();
    String sender = fromOperator ? senderName : "ANDA";
    holder.metaView.setText(sender + " • " + formatTime(item.timestamp));

    holder.itemView.setOnClickListener(new ChatItemClickListener(this, item, 0));
  }

  public static String formatTime(long timestamp) {
    // Zero or negative timestamps count as missing and get a fixed text instead of a date.
    if (timestamp <= 0L) {
      return "Waktu tidak tersedia";
    }

    // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe; the
    // id-ID locale sets the month names.
    SimpleDateFormat formatter = new SimpleDateFormat(
        "dd MMM yyyy, HH:mm",
        Locale.forLanguageTag("id-ID"));
    return formatter.format(new Date(timestamp));
  }

  @Override
  public int getItemCount() {
    return items.size();
  }
}
