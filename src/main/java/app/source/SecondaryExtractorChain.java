/*
 * Extractor chain whose createExtractors returns a fresh list holding a single WavSource.
 * Constructor arguments pass straight to ExtractorChain.
 */
package app.source;

import java.util.ArrayList;

import media.source.WavSource;

public final class SecondaryExtractorChain extends ExtractorChain {
   @Override
   public final ArrayList createExtractors() {
      final ArrayList list = new ArrayList();
      list.add(new WavSource());
      return list;
   }

   public SecondaryExtractorChain(final String path, final boolean isLocal, final ExtractorChainListener listener) {
      super(path, isLocal, listener);
   }
}
