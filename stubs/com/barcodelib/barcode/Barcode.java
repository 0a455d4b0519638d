// Stand-in for barcodelib's Barcode, a commercial jar that no registry serves: ZXing gives the bars.
package com.barcodelib.barcode;

import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.Code39Writer;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

public class Barcode {
	private static final String CODE39 = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%";
	private String data;
	private int type;
	private boolean addCheckSum;
	private Font textFont;
	private boolean showText;
	private int barHeight;
	private int barWidth = 1;

	public void setData(String data) { this.data = data; }
	public void setType(int type) { this.type = type; }
	public void setAddCheckSum(boolean addCheckSum) { this.addCheckSum = addCheckSum; }
	public void setTextFont(Font textFont) { this.textFont = textFont; }
	public void setShowText(boolean showText) { this.showText = showText; }
	public void setBarHeight(int barHeight) { this.barHeight = barHeight; }
	public void setBarWidth(int barWidth) { this.barWidth = barWidth; }

	// type 3: Code 39, else Code 128
	public void createBarcodeImage(String file) throws Exception {
		String texto = data;
		if (type == 3 && addCheckSum) {
			int suma = 0;
			for (char c : data.toCharArray())
				suma += CODE39.indexOf(c);
			texto += CODE39.charAt(suma % 43);
		}
		boolean[] modulos = type == 3 ? new Code39Writer().encode(texto) : new Code128Writer().encode(texto);
		BufferedImage img = new BufferedImage(1, 1, BufferedImage.TYPE_BYTE_BINARY);
		FontMetrics fm = img.createGraphics().getFontMetrics(textFont);
		int ancho = Math.max((modulos.length + 20) * barWidth, showText ? fm.stringWidth(texto) : 0);
		img = new BufferedImage(ancho, 30 + barHeight + (showText ? fm.getHeight() : 0), BufferedImage.TYPE_BYTE_BINARY);
		Graphics2D g = img.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, ancho, img.getHeight());
		g.setColor(Color.BLACK);
		int x = (ancho - modulos.length * barWidth) / 2;
		for (int i = 0; i < modulos.length; i++)
			if (modulos[i])
				g.fillRect(x + i * barWidth, 30, barWidth, barHeight);
		if (showText) {
			g.setFont(textFont);
			g.drawString(texto, (ancho - fm.stringWidth(texto)) / 2, 30 + barHeight + fm.getAscent());
		}
		ImageIO.write(img, file.substring(file.lastIndexOf('.') + 1), new File(file));
	}
}
