// Stand-in for the Vimeo extractor library's OnVimeoExtractionListener.
package seldatix.vimeo;

import com.selvirel.easycast.appcontent.vimeoextractor.cast_VimeoVideo;

/**
 * Called on the extractor's worker thread.
 */
public interface OnVimeoExtractionListener {
    void onSuccess(cast_VimeoVideo video);

    void onFailure(Throwable throwable);
}
