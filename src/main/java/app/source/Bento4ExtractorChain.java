/*
 * Extractor chain whose createExtractors builds a fresh list on each call: a Bento4MediaExtractor,
 * then a MultiTrackExtractor, in that order. Constructor arguments pass straight to
 * ExtractorChain.
 */
package app.source;

import com.sydatro.Infrastructure.media.core.engine.media.extractor.Bento4MediaExtractor;

import java.util.ArrayList;

import media.source.MultiTrackExtractor;

public final class Bento4ExtractorChain extends ExtractorChain {
   @Override
   public final ArrayList createExtractors() {
      final ArrayList list = new ArrayList();
      list.add(new Bento4MediaExtractor());
      list.add(new MultiTrackExtractor());
      return list;
   }

   public Bento4ExtractorChain(final String path, final boolean isLocal, final ExtractorChainListener listener) {
      super(path, isLocal, listener);
   }
}
