/*
 * Extractor chain whose createExtractors returns a fresh list holding a single BitrateExtractor.
 * Constructor arguments pass straight to ExtractorChain.
 */
package app.source;

import java.util.ArrayList;

import media.source.BitrateExtractor;

public final class FallbackExtractorChain extends ExtractorChain {
   @Override
   public final ArrayList createExtractors() {
      final ArrayList list = new ArrayList();
      list.add(new BitrateExtractor());
      return list;
   }

   public FallbackExtractorChain(final String path, final boolean isLocal, final ExtractorChainListener listener) {
      super(path, isLocal, listener);
   }
}
