// Stand-in for Minecraft's TranslationTextComponent: no language is loaded, so its text is its key.
package net.minecraft.util.text;

public class TranslationTextComponent implements ITextComponent {

	private final String key;

	public TranslationTextComponent(String key)
	{
		this.key = key;
	}

	public String getString()
	{
		return key;
	}
}
