/*
 * Each test writes a barcode PNG into a fresh temporary folder, decodes it with ZXing and checks
 * the text read back.
 */
package barcode;

import static org.junit.Assert.*;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class generarCodeTest {
	@Rule
	public TemporaryFolder carpeta = new TemporaryFolder();

	private String leer(String img) throws Exception {
		assertTrue(img.endsWith(".png"));
		// No GIF with the same base name may be written beside the PNG.
		assertFalse(new File(img.replace(".png", ".gif")).exists());
		return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
				new BufferedImageLuminanceSource(ImageIO.read(new File(img)))))).getText();
	}

	@Test
	public void code128() throws Exception {
		assertEquals("10000000000000", leer(generarCode128.toPNG("10000000000000", carpeta.getRoot() + "/", 100, true)));
	}

	@Test
	public void code39ConCheckSum() throws Exception {
		// W is the mod 43 check character: 12+24+13+14+3+9=75 for CODE39, and 75 mod 43 = 32, the
		// value of W.
		assertEquals("CODE39W", leer(generarCode39.toPNG("CODE39", carpeta.getRoot() + "/", 100, 2, true)));
	}
}
